/*
 * Data-free marker event whose type alone requests the GPS-disabled dialog.
 */
package com.lorvolia.playaround.event.dialog;

public class ShowGpsDisabledDialogEvent {
	public ShowGpsDisabledDialogEvent() {

	}
}
