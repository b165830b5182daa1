/*
 * Supplies the photos to show in a given thumbnail view, plus, through ImageLoaderProvider, the
 * image loader used to display them.
 */
package com.lorvolia.playaround.view.profile.delegate;

import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.util.ImageLoaderProvider;
import com.lorvolia.playaround.view.profile.PictureThumbnailView;

public interface ProfilePictureThumbnailViewDataSource extends ImageLoaderProvider {

    public Photos getPhotos(PictureThumbnailView pictureThumbnailView);

}
