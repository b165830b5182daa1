/*
 * Holds one User, assigned only in the constructor and returned as it is by getUser.
 */
package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.model.user.vo.User;

public class LikeAcquaintanceEvent {

    private User user;

    public LikeAcquaintanceEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
