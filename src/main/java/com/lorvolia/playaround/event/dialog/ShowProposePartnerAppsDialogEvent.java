/*
 * Event requesting the partner-apps proposal dialog, carrying the Context to show it in.
 */
package com.lorvolia.playaround.event.dialog;

import android.content.Context;

public class ShowProposePartnerAppsDialogEvent {

	private Context context;

	public ShowProposePartnerAppsDialogEvent(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
