/*
 * Data-free marker event whose type alone requests saving the external parameters.
 */
package com.lorvolia.playaround.event.externalParameter;

public class SaveExternalParameterEvent {
	public SaveExternalParameterEvent() {

	}

}
