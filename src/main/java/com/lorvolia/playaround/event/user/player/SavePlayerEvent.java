package com.lorvolia.playaround.event.user.player;

    /**
     * This event is fired when we want to save player profile
     */
    public class SavePlayerEvent {

    }
