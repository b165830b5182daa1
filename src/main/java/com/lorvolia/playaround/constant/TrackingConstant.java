package com.lorvolia.playaround.constant;

/**
 * The app's ids for the tracking services.
 */
public class TrackingConstant {

    public static String getTrackingToken() {
        return "playaround-tracking";
    }

    /**
     * Fixed values. No setting changes them at run time.
     */
    public static int getTrackingId() {
        return 1;
    }

    public static String getTrackingSecret() {
        return "playaround-tracking-secret";
    }
}
