/*
 * Data-free marker event whose type alone requests an external parameter update.
 */
package com.lorvolia.playaround.event.externalParameter;

public class UpdateExternalParameterEvent {
	public UpdateExternalParameterEvent() {
		
	}
}
