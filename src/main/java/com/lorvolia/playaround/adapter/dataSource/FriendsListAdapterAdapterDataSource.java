/*
 * Supplies a friends list adapter with the friends and the current player, and provides the image
 * loader through ImageLoaderProvider.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface FriendsListAdapterAdapterDataSource extends ImageLoaderProvider {

    public List<Friend> getFriends();
    public Player getPlayer();
}
