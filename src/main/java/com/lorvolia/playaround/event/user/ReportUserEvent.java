/*
 * Carries one User in a final field, so the reference cannot change after construction.
 */
package com.lorvolia.playaround.event.user;

import com.lorvolia.playaround.model.user.vo.User;

public class ReportUserEvent {
    private final User user;

    public ReportUserEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

}
