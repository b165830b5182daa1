/*
 * Sends tracked events to Facebook App Events. The logger is created on the first onResume, which
 * also activates the app, and onBackground deactivates it. Until the first onResume, trackEvent
 * drops events without logging anything. initialize and startSession do nothing, and the other
 * Tracker methods are empty.
 */
package com.lorvolia.playaround.service.tracking.adapters;

import android.app.Activity;
import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.tracking.Tracker;

public class FacebookTrackerAdapter implements Tracker {

    /**
     * Null until the first onResume; after that, the same logger is reused.
     */
    private AppEventsLogger eventLogger;

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void trackEvent(String eventName) {
        if (eventLogger != null) {
            // Colons are replaced with hyphens, so "screen:home" is logged as "screen-home".
            String fbEventName = eventName.replace(":", "-");
            eventLogger.logEvent(fbEventName);
        }
    }

    @Override
    public String getName() {
        return "Facebook";
    }

    @Override
    public void startSession(Activity activity) {
        // Forwards to initialize, which is empty, so starting a session has no effect here.
        initialize(activity);
    }

    @Override
    public void onBackground(Context context) {
        AppEventsLogger.deactivateApp(context);
    }

    @Override
    public void onResume(Activity activity) {
        AppEventsLogger.activateApp(activity);
        // The guard keeps the first logger, built from the first resumed activity, for all later
        // events.
        if (eventLogger == null) {
            eventLogger = AppEventsLogger.newLogger(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void flush() {

    }

    @Override
    public void trackOnce(String eventName) {

    }

    @Override
    public void updateFriendCount(int friendCount) {

    }

    @Override
    public void identifyPlayer(Player player) {

    }

    @Override
    public void setReferrer(String referrer) {

    }
}
