/*
 * Supplies PhotoPickerPhotosGridAdapter with the album whose photos fill the grid, and provides
 * the image loader.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface PhotoPickerPhotosListAdapterDataSource extends ImageLoaderProvider {
    public FacebookAlbum getAlbum();
}
