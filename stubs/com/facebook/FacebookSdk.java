// Stand-in for the Facebook SDK, a sign-in service that can't be reached here: it keeps the
// application context that the other stand-in classes use.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    static Context getApplicationContext() {
        // Null before sdkInitialize; the SDK throws instead.
        return applicationContext;
    }
}
