/*
 * Describes one rendition of a photo by its address and pixel size; width and height stay 0 until
 * they are set.
 */
package com.lorvolia.playaround.service.facebook.vo;

public class FacebookPhotoImage {

    private String url;
    private int width;
    private int height;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
