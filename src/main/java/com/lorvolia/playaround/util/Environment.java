/*
 * Names the two environments the app can run in.
 */
package com.lorvolia.playaround.util;

public enum Environment {
    DEVELOPMENT, PRODUCTION
}
