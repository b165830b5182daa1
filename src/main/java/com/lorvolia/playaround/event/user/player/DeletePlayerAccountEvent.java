/*
 * Holds an Android Activity supplied at construction; only the constructor assigns it, and
 * getActivity returns it.
 */
package com.lorvolia.playaround.event.user.player;

import android.app.Activity;

public class DeletePlayerAccountEvent {

    private Activity activity;

    public DeletePlayerAccountEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
