package com.lorvolia.playaround.view.photoPicker.delegate;

/**
 * Photo picker view data source protocol
 */
public interface PhotoPickerViewDataSource {
}
