/*
 * Carries one album photo as a mutable bean: id and link can be set and read back, while the cover
 * flag and the FacebookPhotoImage list can only be set.
 */
package com.lorvolia.playaround.service.facebook.vo;

import java.util.List;

public class FacebookAlbumPhoto {

    private String id;
    private String link;
    private Boolean cover;
    private List<FacebookPhotoImage> images;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCover(Boolean cover) {
        this.cover = cover;
    }

    public void setImages(List<FacebookPhotoImage> images) {
        this.images = images;
    }

}
