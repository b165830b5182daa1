/*
 * Data-free marker event whose type alone signals that the application resumed.
 */
package com.lorvolia.playaround.event.application;

public class ApplicationDidResumeEvent {
	public ApplicationDidResumeEvent() {

	}

}
