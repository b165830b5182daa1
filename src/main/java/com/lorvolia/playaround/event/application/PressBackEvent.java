/*
 * Data-free marker event whose type alone signals a back press.
 */
package com.lorvolia.playaround.event.application;

public class PressBackEvent {
	public PressBackEvent() {
		
	}
}
