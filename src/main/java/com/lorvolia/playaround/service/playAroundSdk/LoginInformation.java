package com.lorvolia.playaround.service.playAroundSdk;

/**
 * What a partner game's login request carries: the token it logs in with.
 */
public class LoginInformation {

    /**
     * The game's EXTRA_TOKEN, or null when the request carried none.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
