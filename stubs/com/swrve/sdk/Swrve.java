// Stand-in for the Swrve engagement service: it keeps the events and user attributes it is given instead of sending them.
package com.swrve.sdk;

import android.app.Activity;

import com.swrve.sdk.config.SwrveConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Swrve {

    /**
     * A new random id each process, unlike Swrve, which keeps its user id across launches.
     */
    private final String userId = UUID.randomUUID().toString();
    private final List<String> events = new ArrayList<>();
    private final Map<String, String> userAttributes = new HashMap<>();

    /** Starts the session for the app id and key. */
    public void onCreate(Activity activity, int appId, String apiKey, SwrveConfig config) {
    }

    /** Queues an event. */
    public void event(String eventName) {
        events.add(eventName);
    }

    /** Adds user attributes. */
    public void userUpdate(Map<String, String> attributes) {
        userAttributes.putAll(attributes);
    }

    /** The app came to the foreground. */
    public void onResume(Activity activity) {
    }

    /** The app left the foreground. */
    public void onPause(Activity activity) {
    }

    /** The app went to the background. */
    public void onBackground() {
    }

    /** Sends what is queued. */
    public void sendQueuedEvents() {
    }

    /** The Swrve user id of this install. */
    public String getUserId() {
        return userId;
    }

    public List<String> getEvents() {
        return events;
    }

    public Map<String, String> getUserAttributes() {
        return userAttributes;
    }
}
