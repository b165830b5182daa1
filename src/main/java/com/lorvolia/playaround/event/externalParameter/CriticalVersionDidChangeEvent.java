/*
 * Data-free marker event whose type alone signals a critical version change.
 */
package com.lorvolia.playaround.event.externalParameter;

public class CriticalVersionDidChangeEvent {
	public CriticalVersionDidChangeEvent() {

	}
}
