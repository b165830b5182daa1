package com.lorvolia.playaround.view.photoPicker.delegate;

import com.lorvolia.playaround.util.ImageLoaderProvider;

/**
 * Photo preview view data source protocol
 */
public interface PhotoPickerPhotoPreviewViewDataSource extends ImageLoaderProvider {
    /**
     * Returns the address of the photo shown in the preview.
     */
    public String getPhotoUrl();
}
