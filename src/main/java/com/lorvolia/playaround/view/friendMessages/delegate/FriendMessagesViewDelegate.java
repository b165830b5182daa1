/*
 * Listener contract for a messages screen, widening the empty-state contract with navigation, menu
 * actions, moderation choices and text submission.
 */
package com.lorvolia.playaround.view.friendMessages.delegate;

public interface FriendMessagesViewDelegate extends EmptyFriendMessagesViewDelegate {
    void onBack();

    void onMenuClick();

    @Override
    void onUserDetailsClick();

    void onClose();

    void onReportClick();

    void onBlockClick();

    void onTextSubmitted(String text);
}
