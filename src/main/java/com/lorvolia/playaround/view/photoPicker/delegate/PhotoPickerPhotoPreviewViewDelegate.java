package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Photo preview view delegate protocol
 */
public interface PhotoPickerPhotoPreviewViewDelegate {
    /**
     * Called when the user turns the previewed photo down.
     */
    public void onCancelClicked();
    public void onSelectClicked();
}
