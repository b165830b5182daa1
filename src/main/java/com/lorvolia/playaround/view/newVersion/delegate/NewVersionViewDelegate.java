/*
 * Receives NewVersionView's three answers: download now, remind later, dismiss.
 */
package com.lorvolia.playaround.view.newVersion.delegate;

public interface NewVersionViewDelegate {
	void onDownloadNow();
	void onRemindLater();
	void onDismiss();
}
