package com.lorvolia.playaround.constant;

/**
 * Where the Pusher service is: the "playaround.pusher.host" and "playaround.pusher.port" settings,
 * this machine by default. Channels are authorised by the PlayAround server.
 */
public class PusherConstant {

    public static String getPusherKey() {
        return "playaround";
    }

    public static String getPusherHost() {
        return System.getProperty("playaround.pusher.host", "localhost");
    }

    public static int getPusherPort() {
        // Read on every call. A non-numeric "playaround.pusher.port" throws NumberFormatException.
        return Integer.parseInt(System.getProperty("playaround.pusher.port", "8755"));
    }

    public static String getPusherAuthUrl() {
        return WebServiceConstant.getBaseUrl() + "/pusher/auth";
    }
}
