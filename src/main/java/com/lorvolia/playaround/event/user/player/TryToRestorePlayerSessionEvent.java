/*
 * Stores the Activity passed to its constructor in a private final field.
 */
package com.lorvolia.playaround.event.user.player;

import android.app.Activity;

public class TryToRestorePlayerSessionEvent {

    private final Activity activity;

    public TryToRestorePlayerSessionEvent(Activity activity) {
        this.activity = activity;
    }
}
