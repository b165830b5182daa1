package com.lorvolia.playaround.event.user.player;

    /**
     * This events is fired when player profile pictures should be uploaded.
     */
    public class UploadPlayerProfilePictures {

    }
