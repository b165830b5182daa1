/*
 * Data-free marker event whose type alone requests the gender picker dialog.
 */
package com.lorvolia.playaround.event.dialog;

public class ShowGenderPickerDialogEvent {
	public ShowGenderPickerDialogEvent() {

	}
}
