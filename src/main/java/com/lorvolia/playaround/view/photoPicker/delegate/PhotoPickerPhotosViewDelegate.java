package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Photos view delegate protocol
 */
public interface PhotoPickerPhotosViewDelegate {
    /**
     * Called with the position of the photo the user picked in the photos list.
     */
    public void selectPhoto(int index);
}
