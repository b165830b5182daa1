package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;

/**
 * This events is fired when a photo should be added to player photos
 */
public class AddPlayerPhotoEvent {

    private final FacebookAlbumPhoto photo;
    /**
     * Boxed Integer position, so null can be passed and callers unboxing it must handle that.
     */
    private final Integer position;


    /**
     * Neither the photo nor the position is checked here.
     */
    public AddPlayerPhotoEvent(FacebookAlbumPhoto photo, Integer position) {
        this.photo = photo;
        this.position = position;
    }

    public FacebookAlbumPhoto getPhoto() {
        return photo;
    }

    public Integer getPosition() {
        return position;
    }
}
