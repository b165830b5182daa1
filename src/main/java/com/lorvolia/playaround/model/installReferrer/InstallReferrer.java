package com.lorvolia.playaround.model.installReferrer;

/**
 * The store referrer the app was installed from; the quiz game's package is the one partner with
 * its own branding.
 */
public class InstallReferrer {

    private static final String QUIZ_RUN_REFERRER = "com.example.triviagame";

    private String referrer;

    public InstallReferrer(String referrer) {
        this.referrer = referrer;
    }

    public InstallReferrers getInstallReferer() {
        // Exact match only. The constant is on the left, so a null referrer gives UNKNOWN instead
        // of throwing.
        return QUIZ_RUN_REFERRER.equals(referrer) ? InstallReferrers.QUIZ_RUN : InstallReferrers.UNKNOWN;
    }
}
