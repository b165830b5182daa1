/*
 * Opens another app, or sends the user to a store link when that app is missing, and reads an
 * app's display label. openApp first checks installation through the package manager. It then
 * either launches the app's launcher activity or opens a tracking link built from the package
 * name. Failed lookups that throw NameNotFoundException become false or a dash instead of
 * exceptions.
 */
package com.lorvolia.playaround.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

public class ExternalApplicationUtil {

    public static void launchApp(Context ctx, String packageName) {

        // The fallback text only changes the log message; the lookup below still receives
        // packageName as given.
        Log.e("PlayAround", packageName != null ? packageName : "No package name");

        Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);

        // A package without a launcher screen has nothing to open.
        if (launchIntent != null) {
            // SINGLE_TOP reuses the target activity instead of stacking a copy when it is already
            // on top.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            ctx.startActivity(launchIntent);
        }
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed;
        try {
            // Only whether this throws matters; the returned info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static void openAppStoreLink(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.appsflyer.com/" + packageName +
                    "?pid=com.lorvolia.playaround")));
        } catch (ActivityNotFoundException e) {
            // When nothing can handle the link, the error is only printed and the call returns
            // quietly.
            e.printStackTrace();
        }
    }

    public static void openApp(Activity activity, String packageName) {
        if (isPackageInstalled(activity, packageName))
            launchApp(activity, packageName);
        else
            openAppStoreLink(activity, packageName);
    }

    public static String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        return ai != null ? pm.getApplicationLabel(ai).toString() : "-";
    }
}
