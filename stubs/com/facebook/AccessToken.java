// Stand-in for the Facebook SDK's access token: the current token is kept in the app's preferences,
// as the SDK does, so that it outlives a restart.
package com.facebook;

import android.content.Context;

public final class AccessToken {

    private static final String PREFERENCES = "com.facebook.AccessTokenManager";
    private static final String KEY_TOKEN = "token";

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static AccessToken getCurrentAccessToken() {
        String token = FacebookSdk.getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
        // A new object each call; the SDK returns one cached token.
        return token != null ? new AccessToken(token) : null;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        FacebookSdk.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_TOKEN, accessToken != null ? accessToken.getToken() : null).commit();
    }
}
