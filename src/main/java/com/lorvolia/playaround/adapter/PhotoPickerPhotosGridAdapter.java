/*
 * Feeds an Android grid with the photos of one album, which is fetched from a weakly held data
 * source on every call. The data source must stay reachable elsewhere while the grid is shown.
 * getView reuses a recycled cell when given one and loads the photo into it as an 80 dp square.
 */
package com.lorvolia.playaround.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.adapter.dataSource.PhotoPickerPhotosListAdapterDataSource;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.util.UnitUtil;
import com.lorvolia.playaround.view.photoPicker.FacebookAlbumPhotoView;

import java.lang.ref.WeakReference;

public class PhotoPickerPhotosGridAdapter extends BaseAdapter {
    private WeakReference<PhotoPickerPhotosListAdapterDataSource> dataSource;

    public PhotoPickerPhotosGridAdapter(PhotoPickerPhotosListAdapterDataSource dataSource) {
        this.dataSource = new WeakReference<>(dataSource);
    }

    @Override
    public int getCount() {
        return this.dataSource.get().getAlbum().getPhotos().size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataSource.get().getAlbum().getPhotos().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The photo id is a string parsed as a long, so a non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(this.dataSource.get().getAlbum().getPhotos().get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FacebookAlbumPhotoView photoView = (FacebookAlbumPhotoView) convertView;

        if (photoView == null) {
            photoView = new FacebookAlbumPhotoView(parent.getContext());
        }

        FacebookAlbumPhoto albumPhoto = this.dataSource.get().getAlbum().getPhotos().get(position);
        int imageSize = UnitUtil.dpToPx(parent.getContext(), 80);

        // The photo's link is the URL handed to the image loader, and it is resized and then
        // center-cropped to the same square.
        this.dataSource.get().getImageLoaderProvider().get().createForUrl(albumPhoto.getLink())
                .resize(imageSize, imageSize)
                .centerCrop(imageSize, imageSize)
                .into(photoView.photo);

        return photoView;
    }
}
