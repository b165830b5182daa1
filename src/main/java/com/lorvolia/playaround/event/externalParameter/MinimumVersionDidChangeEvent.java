/*
 * Data-free marker event whose type alone signals a minimum version change.
 */
package com.lorvolia.playaround.event.externalParameter;

public class MinimumVersionDidChangeEvent {
	public MinimumVersionDidChangeEvent() {

	}
}
