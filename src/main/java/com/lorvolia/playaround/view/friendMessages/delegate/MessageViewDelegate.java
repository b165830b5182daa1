/*
 * Single callback a message view fires when the message is clicked.
 */
package com.lorvolia.playaround.view.friendMessages.delegate;

public interface MessageViewDelegate {
    void onMessageClick();
}
