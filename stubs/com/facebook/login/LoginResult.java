// Stand-in for the Facebook SDK's sign-in result.
package com.facebook.login;

public class LoginResult {

    /**
     * Holds no access token or permissions, unlike the Facebook SDK's result.
     */
    LoginResult() {
    }
}
