/*
 * Two constants, MINIMUM and CRITICAL, with no attached data.
 */
package com.lorvolia.playaround.model.newVersion;

public enum NewVersionType {
    MINIMUM,
    CRITICAL
}
