package com.lorvolia.playaround.service.facebook.vo;

import java.util.List;

/**
 * Value holder for one photo in an album. Cover and images can be set but are not read back by any
 * getter here.
 */
public class FacebookAlbumPhoto {

    private String caption;
    private String link;
    private Boolean cover;
    /**
     * Stored as given; null until setImages is called.
     */
    private List<FacebookPhotoImage> images;

    public String getCaption() {
        return this.caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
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
