/*
 * Event requesting an activity indicator dialog in a given Context, optionally with a message text
 * and a cancelable flag.
 */
package com.lorvolia.playaround.event.dialog;

import android.content.Context;

public class ShowActivityIndicatorDialogEvent {
	private final Context context;
	private final String message;
	private final Boolean cancelable;

	public ShowActivityIndicatorDialogEvent(Context context, String message,
			Boolean cancelable) {
		this.context = context;
		this.message = message;
		this.cancelable = cancelable;
	}

	/**
	 * Short form defaults to an empty message and a non-cancelable dialog, so receivers never get
	 * a null message from it.
	 */
	public ShowActivityIndicatorDialogEvent(Context context) {
		this.context = context;
		this.message = "";
		this.cancelable = false;
	}

	public String getMessage() {
		return message;
	}

	public Context getContext() {
		return context;
	}
}
