/*
 * Holds the User passed to the constructor, which is the only place it is set.
 */
package com.lorvolia.playaround.event.user;

import com.lorvolia.playaround.model.user.vo.User;

public class BlockUserEvent {

    private User user;

    public BlockUserEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
