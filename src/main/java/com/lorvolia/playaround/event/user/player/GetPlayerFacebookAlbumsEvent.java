package com.lorvolia.playaround.event.user.player;

    /**
     * This event is fired when we want to update list of facebook albums.
     */
    public class GetPlayerFacebookAlbumsEvent {

    }
