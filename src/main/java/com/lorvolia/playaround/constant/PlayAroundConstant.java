package com.lorvolia.playaround.constant;

/**
 * How the app presents itself to the PlayAround server.
 */
public class PlayAroundConstant {

    /**
     * A literal, not read from the context, so it does not follow the actual package name.
     */
    public static String getAppPackage() {
        return "com.lorvolia.playaround";
    }

    public static String getAppApiKey() {
        return "playaround-android";
    }
}
