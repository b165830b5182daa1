package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Photo preview view delegate protocol
 */
public interface PhotoPickerPhotoPreviewViewDelegate {
    /**
     * Called when the user asks for the photo before the current one.
     */
    public void onPreviousClicked();
    public void onNextClicked();
}
