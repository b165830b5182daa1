/*
 * Returns a fixed sender id string through one static getter.
 */
package com.lorvolia.playaround.constant;

public class GcmConstant {

    public static String getGcmSenderId() {
        return "playaround-push";
    }
}
