/*
 * Plain holder for the user id and access token of a successful login.
 */
package com.lorvolia.playaround.model.playAroundSdk;

public class LoginCompletedSuccessBroadcastInformation {
    public String userId;
    public String accessToken;
}
