package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Photo picker view delegate protocol
 */
public interface PhotoPickerViewDelegate {
    /**
     * Called when the user cancels: from the photos back to the albums, from the albums out.
     */
    public void onCancelClicked();
}
