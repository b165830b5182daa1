/*
 * Data-free marker event whose type alone signals the application's first start.
 */
package com.lorvolia.playaround.event.application;

public class ApplicationDidStartForFirstTimeEvent {
	public ApplicationDidStartForFirstTimeEvent() {

	}
}
