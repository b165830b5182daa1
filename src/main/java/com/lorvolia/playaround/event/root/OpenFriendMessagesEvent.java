/*
 * Names a friend either by a Friend object or by id and name, and each constructor leaves the
 * other form's fields at their defaults.
 */
package com.lorvolia.playaround.event.root;

import com.lorvolia.playaround.model.user.vo.Friend;

public class OpenFriendMessagesEvent {
    private long friendId;
    private String friendName;
    private Friend friend;

    /**
     * Here friendId stays 0 and friendName stays null.
     */
    public OpenFriendMessagesEvent(Friend friend) {
        this.friend = friend;
    }

    /**
     * friendName has no getter.
     */
    public OpenFriendMessagesEvent(long friendId, String friendName) {
        this.friendId = friendId;
        this.friendName = friendName;
    }

    public Friend getFriend() {
        return friend;
    }

    public long getFriendId() {
        return friendId;
    }
}
