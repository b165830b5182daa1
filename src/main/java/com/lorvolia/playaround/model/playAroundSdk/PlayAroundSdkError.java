/*
 * Plain holder for an error code string.
 */
package com.lorvolia.playaround.model.playAroundSdk;

public class PlayAroundSdkError {
    public String code;
}
