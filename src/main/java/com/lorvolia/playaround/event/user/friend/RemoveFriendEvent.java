/*
 * Identifies a friend by a boxed Long id, which the constructor stores without a null check.
 */
package com.lorvolia.playaround.event.user.friend;

public class RemoveFriendEvent {

    private final Long friendId;

    public RemoveFriendEvent(Long friendId) {
        this.friendId = friendId;
    }

    public Long getFriendId() {
        return friendId;
    }
}
