package com.lorvolia.playaround.model.webService;

/**
 * The PA-Host-User header: the signed-in player's id and nickname, sent as JSON.
 */
public class PaHostUserHeader {

    /**
     * A String here, while User keeps ids as long.
     */
    private String id;
    private String nickname;

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
