// Stand-in for the Swrve engagement service's configuration.
package com.swrve.sdk.config;

public class SwrveConfig {

    private SwrveConfig() {
    }

    /** A configuration with the push sender id. */
    public static SwrveConfig withPush(String senderId) {
        // The sender id is ignored here; Swrve's config keeps it for push.
        return new SwrveConfig();
    }
}
