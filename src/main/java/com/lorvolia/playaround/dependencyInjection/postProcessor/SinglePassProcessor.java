/*
 * Base gson-fire post-processor that gates the subclass process() behind the object's
 * Deserializable flag, so repeated post-deserialize callbacks on one instance do the work once.
 * Serialization callbacks pass through without changes.
 */
package com.lorvolia.playaround.dependencyInjection.postProcessor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.gsonfire.PostProcessor;

public abstract class SinglePassProcessor<T extends Deserializable> implements
		PostProcessor<T> {

	// Runs process() only once per object, then marks it as deserialized
	@Override
	public void postDeserialize(T object, JsonElement readElement, Gson gson) {
		if (object.getDeserialized() == null || !object.getDeserialized()) {
			process(object, readElement, gson);
			// The flag is set only after process returns, so if process throws, the object stays
			// unmarked and a later callback runs it again.
			object.setDeserialized(true);
		}
	}

	@Override
	public void postSerialize(JsonElement readElement, T object, Gson gson) {

	}

	public abstract void process(T object, JsonElement readElement, Gson gson);
}
