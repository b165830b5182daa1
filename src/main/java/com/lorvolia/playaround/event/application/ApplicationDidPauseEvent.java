/*
 * Data-free marker event whose type alone signals that the application paused.
 */
package com.lorvolia.playaround.event.application;

public class ApplicationDidPauseEvent {
	public ApplicationDidPauseEvent() {

	}

}
