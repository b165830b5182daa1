/*
 * Data-free marker event whose type alone requests restoring saved external parameters.
 */
package com.lorvolia.playaround.event.externalParameter;

public class RestoreSavedExternalParameterEvent {
	public RestoreSavedExternalParameterEvent() {

	}

}
