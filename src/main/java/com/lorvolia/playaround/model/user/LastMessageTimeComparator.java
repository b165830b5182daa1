/*
 * Orders friends newest first by passing the second friend's last-message timestamp to compareTo
 * against the first's; both friends need a last message.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.model.user.vo.Friend;

import java.util.Comparator;

class LastMessageTimeComparator implements Comparator<Friend> {

    @Override
    public int compare(Friend friend1, Friend friend2) {
        return friend2.getLastMessage().getUtcTimestampMs().compareTo(friend1.getLastMessage().getUtcTimestampMs());
    }
}
