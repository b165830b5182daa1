/*
 * Data-free event type signalling that the bad-credentials dialog should be shown.
 */
package com.lorvolia.playaround.event.dialog;

import android.app.Activity;

public class ShowBadCredentialsDialogEvent {
	private final Activity activity;

	public ShowBadCredentialsDialogEvent() {
		this.activity = null;
	}
}
