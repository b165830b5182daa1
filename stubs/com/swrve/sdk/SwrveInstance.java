// Stand-in for the Swrve engagement service's entry point.
package com.swrve.sdk;

public class SwrveInstance {

    private static final Swrve instance = new Swrve();

    /** The shared Swrve instance. */
    public static Swrve getInstance() {
        return instance;
    }
}
