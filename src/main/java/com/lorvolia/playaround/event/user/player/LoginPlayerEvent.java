/*
 * Keeps an Android Activity in a final field, set by the constructor and read through getActivity.
 */
package com.lorvolia.playaround.event.user.player;

import android.app.Activity;

public class LoginPlayerEvent {

    private final Activity activity;

    public LoginPlayerEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
