/*
 * Registers a gson-fire post-processor for Message whose serialize and deserialize hooks both
 * leave the object and its JSON unchanged.
 */
package com.lorvolia.playaround.dependencyInjection.postProcessor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lorvolia.playaround.model.message.Message;

import io.gsonfire.PostProcessor;

public class MessagePostProcessor implements PostProcessor<Message> {
	@Override
	public void postSerialize(JsonElement readElement, Message object, Gson gson) {

	}

	@Override
	public void postDeserialize(Message object, JsonElement readElement, Gson gson) {

	}
}
