/*
 * Two-constant enumeration with no fields or behaviour defined here.
 */
package com.lorvolia.playaround.model.installReferrer;

public enum InstallReferrers {
    UNKNOWN,
    QUIZ_RUN;
}
