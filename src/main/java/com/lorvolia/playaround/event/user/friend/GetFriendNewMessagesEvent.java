/*
 * Carries a single Friend in a final field, set by the constructor and exposed through getFriend.
 */
package com.lorvolia.playaround.event.user.friend;

import com.lorvolia.playaround.model.user.vo.Friend;

public class GetFriendNewMessagesEvent {

    private final Friend friend;

    public GetFriendNewMessagesEvent(Friend friend) {
        this.friend = friend;
    }

    public Friend getFriend() {
        return friend;
    }
}
