/*
 * Lets a friend-messages adapter's delegate act as a message-view delegate.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.view.friendMessages.delegate.MessageViewDelegate;

public interface FriendMessagesAdapterDelegate extends MessageViewDelegate {
}
