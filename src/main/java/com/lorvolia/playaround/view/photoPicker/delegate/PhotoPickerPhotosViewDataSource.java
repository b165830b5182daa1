package com.lorvolia.playaround.view.photoPicker.delegate;

import com.lorvolia.playaround.adapter.dataSource.PhotoPickerPhotosListAdapterDataSource;

/**
 * Photos view data source protocol
 */
public interface PhotoPickerPhotosViewDataSource extends
        PhotoPickerPhotosListAdapterDataSource {
}
