/*
 * Event asking to open the main activity, carrying the target screen name as a string.
 */
package com.lorvolia.playaround.event.application;

public class OpenAppMainActivityEvent {
	private String screen;

	public OpenAppMainActivityEvent(String screen) {
		this.screen = screen;
	}

	public String getScreen() {
		return screen;
	}
}
