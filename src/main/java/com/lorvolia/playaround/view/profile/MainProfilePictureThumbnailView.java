/*
 * Shows the profile's medium photo with rounded corners in an inflated layout and passes taps to
 * the delegate. Each constructor inflates the layout and injects the picture view. The owner then
 * sets a delegate and data source on the base class, and refresh pulls photos from the data source
 * and loads them into the picture. When there are no photos, refresh leaves whatever image is
 * already shown.
 */
package com.lorvolia.playaround.view.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.service.image.ImageLoader;

/**
 * Main profile picture thumbnail
 */
public class MainProfilePictureThumbnailView extends PictureThumbnailView {

    // internal

    public ImageView imgvPicture;

    public MainProfilePictureThumbnailView(Context context) {
        super(context);
        initView(null, 0);
    }

    public MainProfilePictureThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public MainProfilePictureThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    @Override
    public void refresh() {
        // Returns early once the weakly held data source has been collected; setDataSource must
        // have been called before this.
        if (dataSource.get() == null) {
            return;
        }

        final Photos photos
                = dataSource.get().getPhotos(this);

        // The image loader provider's object is cast to ImageLoader, so the data source has to
        // supply one.
        if (photos != null) {
            ((ImageLoader) dataSource.get().getImageLoaderProvider().get())
                    .createForUrl(photos.getMedium()).roundCorners().into(imgvPicture);
        }
    }

    // ui

    private void initView(AttributeSet attrs, int defStyle) {
        // inflate
        inflate(getContext(), R.layout.view_main_profile_picture_thumbnail, this);
        ButterKnife.inject(this);
    }

    /**
     * Needs a delegate that is set and still referenced; the view passes itself so the delegate
     * knows which thumbnail was tapped.
     */
    public void onThumbnailClicked() {
        delegate.get().onPictureThumbnailSelected(this);
    }
}
