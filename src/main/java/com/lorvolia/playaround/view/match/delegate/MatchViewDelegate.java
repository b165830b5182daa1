/*
 * Receives MatchView's two button actions: send a message, or later.
 */
package com.lorvolia.playaround.view.match.delegate;

public interface MatchViewDelegate {
	public void onSendMessage();
	public void onLater();
}
