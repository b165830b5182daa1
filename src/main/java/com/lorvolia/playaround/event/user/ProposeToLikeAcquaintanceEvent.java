/*
 * Pairs a User with an Android Activity, both set only in the constructor and returned unchanged
 * by the two getters; neither argument is checked for null.
 */
package com.lorvolia.playaround.event.user;

import android.app.Activity;

import com.lorvolia.playaround.model.user.vo.User;

public class ProposeToLikeAcquaintanceEvent {

    private User user;
    private Activity activity;

    public ProposeToLikeAcquaintanceEvent(User user, Activity activity) {
        this.user = user;
        this.activity = activity;
    }

    public User getUser() {
        return user;
    }

    public Activity getActivity() {
        return activity;
    }
}
