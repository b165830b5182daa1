package com.lorvolia.playaround.dependencyInjection.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The server writes booleans as 0 and 1: true goes out as 1, and any non-zero number, or a JSON
 * boolean, comes in as its truth value.
 */
public class BooleanAsIntAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // true writes 1 and false writes 0.
            out.value(value ? 1 : 0);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (token == JsonToken.BOOLEAN) {
            // Also accepts a real JSON boolean.
            return in.nextBoolean();
        }
        // Any non-zero integer is true. Examples: 2 gives true and 0 gives false. A value like 1.5
        // is not an int and throws NumberFormatException.
        return in.nextInt() != 0;
    }
}
