/*
 * Contract for objects that carry a nullable flag recording whether post-deserialization
 * processing has already run on them.
 */
package com.lorvolia.playaround.dependencyInjection.postProcessor;

public interface Deserializable {
	/**
	 * May return null, which SinglePassProcessor treats the same as false.
	 */
	public Boolean getDeserialized();

	public void setDeserialized(Boolean val);
}
