package com.lorvolia.playaround.constant;

import android.content.Context;
import android.os.Build;

import com.lorvolia.playaround.util.PackageUtil;

/**
 * Where the PlayAround server is: the "playaround.webService.url" setting, this machine by default.
 */
public class WebServiceConstant {

    public static String getBaseUrl() {
        // Read on every call. The default has no trailing slash because callers append paths that
        // begin with "/", as getPusherAuthUrl does.
        return System.getProperty("playaround.webService.url", "http://localhost:8754");
    }

    /**
     * For example "PlayAround/1.0.0 (Android 15; Pixel)".
     */
    public static String getUserAgent(Context context) {
        return "PlayAround/" + PackageUtil.getVersionName(context) + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
