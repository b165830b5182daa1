/*
 * Lets Gson handle the message hierarchy by type. When reading, the JSON type field chooses the
 * concrete class; when writing, the runtime class chooses the adapter. The delegates skip this
 * factory, so they serialize each class normally instead of coming back here.
 */
package com.lorvolia.playaround.dependencyInjection.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.message.PlayMessage;
import com.lorvolia.playaround.model.message.TextMessage;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Gson type adapter factory for message instances.
 */
public class MessageTypeAdapterFactory implements TypeAdapterFactory {

    @Inject
    public MessageTypeAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // Subclasses match too, so asking for a PlayMessage adapter also yields this dispatching
        // adapter; returning null for other types lets Gson try its remaining factories.
        if (!Message.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        final TypeAdapter<Message> messageAdapter = gson.getDelegateAdapter(this, TypeToken.get(Message.class));
        final TypeAdapter<PlayMessage> playMessageAdapter = gson.getDelegateAdapter(this, TypeToken.get(PlayMessage.class));
        final TypeAdapter<TextMessage> textMessageAdapter = gson.getDelegateAdapter(this, TypeToken.get(TextMessage.class));
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);

        return (TypeAdapter<T>) new TypeAdapter<Message>() {
            @Override
            public void write(JsonWriter out, Message message) throws IOException {
                if (message instanceof PlayMessage)
                    playMessageAdapter.write(out, (PlayMessage) message);
                else if (message instanceof TextMessage)
                    textMessageAdapter.write(out, (TextMessage) message);
                else {
                    // Any other message goes through the base adapter as a tree, so a virgin flag
                    // set to true can be added before it is written.
                    JsonObject json = messageAdapter.toJsonTree(message).getAsJsonObject();
                    json.add("virgin", new JsonPrimitive(true));

                    jsonElementAdapter.write(out, json);
                }
            }

            @Override
            public Message read(JsonReader reader) throws IOException {
                JsonObject json = jsonElementAdapter.read(reader).getAsJsonObject();
                // A missing type maps to the empty string, so a message with no type, or with an
                // unknown value such as "poll", is read as a base Message.
                switch (json.has("type") ? json.get("type").getAsString() : "") {
                    case "play":
                        return playMessageAdapter.fromJsonTree(json);
                    case "message":
                        return textMessageAdapter.fromJsonTree(json);
                    default:
                        return messageAdapter.fromJsonTree(json);
                }
            }
        }.nullSafe();
    }
}
