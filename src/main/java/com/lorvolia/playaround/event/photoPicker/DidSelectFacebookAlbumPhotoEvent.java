/*
 * Carries one FacebookAlbumPhoto in a final field, which the constructor sets once and getPhoto
 * returns as is.
 */
package com.lorvolia.playaround.event.photoPicker;

import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;

public class DidSelectFacebookAlbumPhotoEvent {
    private final FacebookAlbumPhoto photo;

    public DidSelectFacebookAlbumPhotoEvent(FacebookAlbumPhoto photo) {
        this.photo = photo;
    }

    public FacebookAlbumPhoto getPhoto() {
        return photo;
    }
}
