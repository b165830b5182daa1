// Stand-in for the Crashlytics crash-reporting service; there is no crash server here, so it sends nothing.
package com.crashlytics.android;

public class Crashlytics {

    /** Sets the user identifier sent with crash reports. */
    public static void setUserIdentifier(String identifier) {
    }

    /** Sets the user name sent with crash reports. */
    public static void setUserName(String name) {
    }
}
