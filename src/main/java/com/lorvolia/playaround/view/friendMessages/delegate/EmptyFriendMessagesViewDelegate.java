/*
 * Callback contract for a click on user details.
 */
package com.lorvolia.playaround.view.friendMessages.delegate;

public interface EmptyFriendMessagesViewDelegate {
    void onUserDetailsClick();
}
