package com.lorvolia.playaround.service.facebook.vo;

import java.util.List;

/**
 * Value holder for one album. Every field starts null and is read back as set; visible has a
 * setter but no getter here.
 */
public class FacebookAlbum {

    private String name;
    private String description;
    private Integer photoCount;
    private String link;
    private Boolean visible;
    /**
     * Null until setPhotos is called; the list is stored as given, so later changes by the caller
     * show through.
     */
    private List<FacebookAlbumPhoto> photos;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPhotoCount() {
        return this.photoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public List<FacebookAlbumPhoto> getPhotos() {
        return this.photos;
    }

    public void setPhotos(List<FacebookAlbumPhoto> photos) {
        this.photos = photos;
    }

}
