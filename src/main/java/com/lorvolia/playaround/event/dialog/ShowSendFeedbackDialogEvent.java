/*
 * Event requesting the send-feedback dialog from an Activity, optionally prefilled with a web
 * service error, a title and a message.
 */
package com.lorvolia.playaround.event.dialog;

import android.app.Activity;

import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;

public class ShowSendFeedbackDialogEvent {

	private final Activity activity;
	private PlayAroundWebServiceError error;
	private String message;
	private String title;

	/**
	 * Leaves error, title and message null, so receivers must handle the plain feedback case
	 * without them.
	 */
	public ShowSendFeedbackDialogEvent(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The argument order puts title before message, the reverse of the field declarations.
	 */
	public ShowSendFeedbackDialogEvent(Activity activity,
			PlayAroundWebServiceError error, String title, String message) {

		this.activity = activity;
		this.error = error;
		this.title = title;
		this.message = message;
	}

	public Activity getActivity() {
		return activity;
	}

	public PlayAroundWebServiceError getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}
}
