/*
 * Immutable event relaying an activity result's request code, result code and Intent, in the same
 * order as Android's onActivityResult arguments, so another component can handle the result.
 */
package com.lorvolia.playaround.event.facebook;

import android.content.Intent;

public class DidGetFacebookActivityResultEvent {
	private final int requestCode;
	private final int resultCode;
	private final Intent data;

	public DidGetFacebookActivityResultEvent(int requestCode, int resultCode,
			Intent data) {
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}

	public Intent getData() {
		return data;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public int getResultCode() {
		return resultCode;
	}
}
