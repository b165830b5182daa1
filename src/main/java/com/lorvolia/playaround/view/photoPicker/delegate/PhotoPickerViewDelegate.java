package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Photo picker view delegate protocol
 */
public interface PhotoPickerViewDelegate {
    /**
     * Called when the user confirms the current selection in the picker.
     */
    public void onConfirm();
}
