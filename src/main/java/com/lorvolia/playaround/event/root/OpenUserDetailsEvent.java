/*
 * Carries a user id and a display name together, both set at construction and read back unchanged
 * through their getters.
 */
package com.lorvolia.playaround.event.root;

public class OpenUserDetailsEvent {
    private long userId;
    private String userName;

    public OpenUserDetailsEvent(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }
}
