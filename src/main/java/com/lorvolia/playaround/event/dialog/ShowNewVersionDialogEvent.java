/*
 * Event requesting the new-version dialog for a given NewVersionType. Its only constructor sets
 * the activity to null, so getActivity returns null for every instance.
 */
package com.lorvolia.playaround.event.dialog;

import android.app.Activity;

import com.lorvolia.playaround.model.newVersion.NewVersionType;

public class ShowNewVersionDialogEvent {
	private NewVersionType versionType;
	private final Activity activity;

	public ShowNewVersionDialogEvent(NewVersionType versionType) {
		this.versionType = versionType;
		this.activity = null;
	}

	public NewVersionType getVersionType() {
		return versionType;
	}

	public Activity getActivity() {
		return activity;
	}
}
