/*
 * Feeds an Android list with albums that are read afresh from the data source on every call, so
 * the list always reflects its current album list. The data source is held only weakly, so
 * something else must keep it reachable while the list is shown; otherwise get() returns null and
 * every method fails. getView reuses a recycled row when given one, fills in the name and photo
 * count, and asks the data source's image loader for the cover.
 */
package com.lorvolia.playaround.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.adapter.dataSource.PhotoPickerAlbumsListAdapterDataSource;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.util.UnitUtil;
import com.lorvolia.playaround.view.photoPicker.FacebookAlbumView;

import java.lang.ref.WeakReference;

public class PhotoPickerAlbumsListAdapter extends BaseAdapter {
    private WeakReference<PhotoPickerAlbumsListAdapterDataSource> dataSource;

    public PhotoPickerAlbumsListAdapter(PhotoPickerAlbumsListAdapterDataSource dataSource){
        this.dataSource = new WeakReference<>(dataSource);
    }
    @Override
    public int getCount() {
        return this.dataSource.get().getAlbums().size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataSource.get().getAlbums().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The album id is a string parsed as a long, so a non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(this.dataSource.get().getAlbums().get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any recycled view was created by this adapter.
        FacebookAlbumView albumView = (FacebookAlbumView) convertView;

        if(albumView == null){
            albumView = new FacebookAlbumView(parent.getContext());
        }

        FacebookAlbum album = this.dataSource.get().getAlbums().get(position);

        albumView.title.setText(album.getName());
        // Only counts above one use the plural: 2 gives "2 photos", while 1 and 0 both use the
        // singular form.
        String albumCountString = album.getPhotoCount() > 1 ? "%d photos" : "%d photo";
        albumView.photosCount.setText(String.format(albumCountString, album.getPhotoCount()));

        // 50 dp is converted to pixels so the cover is the same physical size on any screen
        // density; it is resized and then center-cropped to that square.
        int imageSize = UnitUtil.dpToPx(parent.getContext(), 50);

        this.dataSource.get().getImageLoaderProvider().get().createForUrl(album.getCoverUrl())
                .resize(imageSize, imageSize)
                .centerCrop(imageSize, imageSize)
                .into(albumView.cover);

        return albumView;
    }
}
