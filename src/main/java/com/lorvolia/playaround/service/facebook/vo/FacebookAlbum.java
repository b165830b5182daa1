/*
 * Holds one album's data as a mutable bean: its name, cover image address, photo count, id and a
 * list of FacebookAlbumPhoto entries. Each field starts null and is filled only through its
 * setter, and nothing checks that photoCount matches the size of the photos list.
 */
package com.lorvolia.playaround.service.facebook.vo;

import java.util.List;

public class FacebookAlbum {

    private String name;
    private String coverUrl;
    private Integer photoCount;
    private String id;
    private Boolean visible;
    /**
     * The list is stored and returned by reference, so callers share it with this object.
     */
    private List<FacebookAlbumPhoto> photos;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Integer getPhotoCount() {
        return this.photoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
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
