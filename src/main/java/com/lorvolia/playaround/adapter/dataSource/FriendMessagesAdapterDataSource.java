/*
 * Supplies a friend-messages adapter with the player, the friend and the message list, and also
 * provides the image loader through the inherited ImageLoaderProvider.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface FriendMessagesAdapterDataSource extends ImageLoaderProvider {
    public Player getPlayer();
    public List<Message> getMessages();
    public Friend getFriend();
}
