/*
 * Reads this app's version name from the package manager.
 */
package com.lorvolia.playaround.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    /**
     * The installed version name of this app, for example "1.0.0".
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while the app runs, so a miss is rethrown as an
            // unchecked exception instead of a checked one.
            throw new IllegalStateException(e);
        }
    }
}
