package com.lorvolia.playaround.service.tracking;

import android.app.Activity;
import android.content.Context;

import com.lorvolia.playaround.model.user.vo.Player;

/**
 * A tracking backend; methods a backend does not support are left as no-ops.
 */
public interface Tracker {

    /**
     * This method initialize the tracker.
     *
     * @param context The application context instance.
     */
    void initialize(Context context);

    /**
     * This method register an event to the tracker.
     *
     * @param eventName The name of the event.
     */
    void trackEvent(String eventName);

    /**
     * Used in log messages when trackers are initialised.
     */
    String getName();

    /**
     * This method starts the session on the tracker.
     *
     * @param activity The activity instance.
     */
    void startSession(Activity activity);

    /**
     * This method tells the tracker that the application has moved to the background.
     *
     * @param context The context instance.
     */
    void onBackground(Context context);

    /**
     * This method tells the tracker that the activity has resumed.
     *
     * @param activity The activity instance.
     */
    void onResume(Activity activity);

    /**
     * This method tells the tracker that the application has paused.
     *
     * @param activity The activity instance.
     */
    void onPause(Activity activity);

    /**
     * This method flushes the tracker's pending events.
     */
    void flush();

    /**
     * This method register an event only once to the tracker.
     *
     * @param eventName The name of the event.
     */
    void trackOnce(String eventName);

    /**
     * Sends the friend count as a user property.
     */
    void updateFriendCount(int friendCount);

    /**
     * Sends the player's profile details to the backend.
     */
    void identifyPlayer(Player player);

    /**
     * Records the referrer string as a user property.
     */
    void setReferrer(String referrer);

}
