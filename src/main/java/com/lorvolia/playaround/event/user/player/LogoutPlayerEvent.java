/*
 * Optionally holds an Android Activity; getActivity returns null when the no-argument constructor
 * was used, since that constructor leaves the field unset.
 */
package com.lorvolia.playaround.event.user.player;

import android.app.Activity;

public class LogoutPlayerEvent {

    private Activity activity;

    public LogoutPlayerEvent() {
    }

    public LogoutPlayerEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
