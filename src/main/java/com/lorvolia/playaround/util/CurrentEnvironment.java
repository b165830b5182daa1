/*
 * Reports the running environment, which is always fixed at PRODUCTION.
 */
package com.lorvolia.playaround.util;

public class CurrentEnvironment {
    public static Environment getEnvironment() {
        return Environment.PRODUCTION;
    }
}
