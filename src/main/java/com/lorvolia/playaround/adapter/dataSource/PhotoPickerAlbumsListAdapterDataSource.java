/*
 * Supplies PhotoPickerAlbumsListAdapter with the albums to show, and provides the image loader
 * used for cover images.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface PhotoPickerAlbumsListAdapterDataSource extends ImageLoaderProvider {
    public List<FacebookAlbum> getAlbums();
}
