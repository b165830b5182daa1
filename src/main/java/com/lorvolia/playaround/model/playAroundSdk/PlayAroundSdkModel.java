/*
 * Shared state for the SDK login flow: a flag that records whether auto-login was launched, and
 * the install referrer. Setting a referrer whose type is QUIZ_RUN also sends one tracking event,
 * so the tracker must be injected before setInstallReferrer is called.
 */
package com.lorvolia.playaround.model.playAroundSdk;

import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.installReferrer.InstallReferrers;
import com.lorvolia.playaround.service.tracking.Tracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayAroundSdkModel {

    @Inject
    Tracker tracker;

    private boolean didLaunchAutoLogin;
    private InstallReferrer installReferrer;

    @Inject
    public PlayAroundSdkModel() {

    }

    public boolean isDidLaunchAutoLogin() {
        return didLaunchAutoLogin;
    }

    public void setDidLaunchAutoLogin(boolean didLaunchAutoLogin) {
        this.didLaunchAutoLogin = didLaunchAutoLogin;
    }

    public InstallReferrer getInstallReferrer() {
        return installReferrer;
    }

    public void setInstallReferrer(InstallReferrer installReferrer) {
        this.installReferrer = installReferrer;

        // A null referrer is stored but never tracked, and setting a QUIZ_RUN referrer twice
        // tracks it twice.
        if (installReferrer != null && installReferrer.getInstallReferer() == InstallReferrers.QUIZ_RUN) {
            tracker.trackEvent("Referrer:Quiz_run");
        }

    }

}
