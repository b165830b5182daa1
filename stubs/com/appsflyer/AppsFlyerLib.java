// Stand-in for the AppsFlyer install-tracking service; there is no tracking server here, so it sends nothing.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {

    /** Sets the app's AppsFlyer key. */
    public static void setAppsFlyerKey(String key) {
    }

    /** Starts tracking this install. */
    public static void sendTracking(Context context) {
    }
}
