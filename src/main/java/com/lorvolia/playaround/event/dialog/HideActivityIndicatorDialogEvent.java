/*
 * Data-free marker event whose type alone requests hiding the activity indicator dialog.
 */
package com.lorvolia.playaround.event.dialog;

public class HideActivityIndicatorDialogEvent {

	public HideActivityIndicatorDialogEvent() {

	}
}
