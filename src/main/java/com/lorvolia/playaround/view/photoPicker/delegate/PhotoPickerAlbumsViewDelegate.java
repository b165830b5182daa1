package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Albums view delegate protocol
 */
public interface PhotoPickerAlbumsViewDelegate {
    /**
     * Called with the position of the album the user picked in the albums list.
     */
    public void selectAlbum(int index);
}
