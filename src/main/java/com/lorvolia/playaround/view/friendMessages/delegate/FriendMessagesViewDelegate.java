package com.lorvolia.playaround.view.friendMessages.delegate;

/**
 * Extends the empty-state callback, so a screen delegate can also serve the empty view directly.
 */
public interface FriendMessagesViewDelegate extends EmptyFriendMessagesViewDelegate {
    void onBack();

    void onReload();

    @Override
    void onEmptyAction();

    void onClose();

    void onProfileClick();

    void onCreateMessage();

    void onTextSubmitted(String text);
}
