/*
 * Carries one FacebookAlbum in a final field, fixed at construction and returned unchanged by
 * getAlbum.
 */
package com.lorvolia.playaround.event.photoPicker;

import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;

public class DidSelectFacebookAlbumEvent {
    private final FacebookAlbum album;

    public DidSelectFacebookAlbumEvent(FacebookAlbum album) {
        this.album = album;
    }

    public FacebookAlbum getAlbum() {
        return album;
    }
}
