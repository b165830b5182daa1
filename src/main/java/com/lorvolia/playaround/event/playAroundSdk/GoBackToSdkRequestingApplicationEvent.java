/*
 * Carries one application package name as a String, set at construction and not reassigned here.
 */
package com.lorvolia.playaround.event.playAroundSdk;

public class GoBackToSdkRequestingApplicationEvent {
    private String appPackage;

    public GoBackToSdkRequestingApplicationEvent(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
