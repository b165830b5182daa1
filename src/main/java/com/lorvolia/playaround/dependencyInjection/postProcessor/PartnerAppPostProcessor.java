/*
 * After gson-fire deserializes a PartnerApp, derives its id from the package name, overwriting any
 * id read from the JSON.
 */
package com.lorvolia.playaround.dependencyInjection.postProcessor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;

import io.gsonfire.PostProcessor;

public class PartnerAppPostProcessor implements PostProcessor<PartnerApp> {

	@Override
	public void postSerialize(JsonElement readElement, PartnerApp object, Gson gson) {

	}

	@Override
	public void postDeserialize(PartnerApp object, JsonElement readElement, Gson gson) {
		// String.hashCode is deterministic, so the same package name yields the same id on every
		// load, e.g. "a" gives 97.
		object.setId(object.getPackageName().hashCode());
	}
}
