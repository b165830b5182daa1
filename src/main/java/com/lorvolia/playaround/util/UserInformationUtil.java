/*
 * Builds a multi-line device report from the os.version property and fields of android.os.Build,
 * one "Label: value" line each, with no trailing newline.
 */
package com.lorvolia.playaround.util;

import android.os.Build;

public class UserInformationUtil {

    public static String getDeviceInfo(){
        String device = "";
        // On Android the os.version system property holds the kernel version string.
        device += "Os version: " + System.getProperty("os.version") + "\n";
        device += "Os release version: " + Build.VERSION.RELEASE + "\n";
        device += "Device: " + Build.DEVICE + "\n";
        device += "Model: " + Build.MODEL + "\n";
        device += "Product: " + Build.PRODUCT + "\n";
        device += "Brand: " + Build.BRAND + "\n";
        device += "Display: " + Build.DISPLAY + "\n";
        device += "Hardware: " + Build.HARDWARE + "\n";
        device += "Os ID: " + Build.ID + "\n";
        device += "Manufacturer: " + Build.MANUFACTURER + "\n";
        device += "User: " + Build.USER + "\n";
        device += "Host: " + Build.HOST;
        return device;
    }
}
