/*
 * Wraps one Friend set at construction and returns it unchanged through getFriend.
 */
package com.lorvolia.playaround.event.match;

import com.lorvolia.playaround.model.user.vo.Friend;

public class MatchDidOccurEvent {
    private Friend friend;

    public MatchDidOccurEvent(Friend friend) {
        this.friend = friend;
    }

    public Friend getFriend() {
        return friend;
    }
}
