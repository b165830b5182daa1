package com.lorvolia.playaround.event.user.player;

    /**
     * This event is fired when player photos should be uploaded to webService.
     */
    public class UploadPlayerPhotosEvent {

    }
