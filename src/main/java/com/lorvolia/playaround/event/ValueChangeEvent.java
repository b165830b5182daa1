/*
 * Immutable generic event carrying a new value; subclasses fix the value type.
 */
package com.lorvolia.playaround.event;

public class ValueChangeEvent<T> {
	private final T value;

	public ValueChangeEvent(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}
