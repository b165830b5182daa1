/*
 * Data-free marker event whose type alone signals that application initialisation finished.
 */
package com.lorvolia.playaround.event.application;

public class ApplicationInitialisationCompleteEvent {
	public ApplicationInitialisationCompleteEvent() {

	}
}
