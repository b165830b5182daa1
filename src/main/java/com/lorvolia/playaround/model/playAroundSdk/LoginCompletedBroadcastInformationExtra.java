/*
 * Carries an error field and a typed data field for a login-completed broadcast.
 */
package com.lorvolia.playaround.model.playAroundSdk;

public class LoginCompletedBroadcastInformationExtra<T> {
    public PlayAroundSdkError error;
    public T data;
}
