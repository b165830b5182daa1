package com.lorvolia.playaround.view.photoPicker.delegate;

import com.lorvolia.playaround.adapter.dataSource.PhotoPickerAlbumsListAdapterDataSource;

/**
 * Albums view data source protocol
 */
public interface PhotoPickerAlbumsViewDataSource extends
        PhotoPickerAlbumsListAdapterDataSource {
}
