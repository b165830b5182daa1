/*
 * Wraps one User in a final field; getUser returns the constructor's argument.
 */
package com.lorvolia.playaround.event.user;

import com.lorvolia.playaround.model.user.vo.User;

public class UserBlockedEvent {

    private final User user;

    public UserBlockedEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
