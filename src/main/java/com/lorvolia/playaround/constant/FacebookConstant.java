package com.lorvolia.playaround.constant;

import java.util.Arrays;
import java.util.Collection;

public class FacebookConstant {

    /**
     * The profile, birthday and photos that sign-in and the photo picker read.
     */
    public static Collection<String> getReadPermissions() {
        return Arrays.asList("public_profile", "user_birthday", "user_photos");
    }

    /**
     * Where the players' Facebook pictures are: the "playaround.facebookGraph.url" setting, this
     * machine by default.
     */
    public static String getGraphUrl() {
        // Read on every call. The default is the same address as WebServiceConstant.getBaseUrl.
        return System.getProperty("playaround.facebookGraph.url", "http://localhost:8754");
    }
}
