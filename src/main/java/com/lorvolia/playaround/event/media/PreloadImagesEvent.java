/*
 * Carries image URLs and a preload flag, which the constructor sets and the getters return as
 * stored.
 */
package com.lorvolia.playaround.event.media;

import java.util.List;

public class PreloadImagesEvent {
    private String label;
    private List<String> imageUrls;
    /**
     * This is a boxed Boolean, so null is accepted, and unboxing a null value throws
     * NullPointerException.
     */
    private final Boolean preload;

    public PreloadImagesEvent(List<String> imageUrls, Boolean preload) {
        this.imageUrls = imageUrls;
        this.preload = preload;
    }

    public Boolean getPreload() {
        return preload;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
