/*
 * Event requesting the no-network dialog; built with the no-argument constructor, its activity is
 * null.
 */
package com.lorvolia.playaround.event.dialog;

import android.app.Activity;

public class ShowNoNetworkDialogEvent {

	private final Activity activity;

	public ShowNoNetworkDialogEvent() {
		this.activity = null;
	}

	public ShowNoNetworkDialogEvent(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}
}
