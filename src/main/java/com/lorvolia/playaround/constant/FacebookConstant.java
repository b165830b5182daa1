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
}
