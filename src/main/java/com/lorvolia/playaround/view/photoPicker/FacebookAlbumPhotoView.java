/*
 * Row view for a single album photo: its constructor inflates the photo layout into itself, then
 * binds the photo field through Butter Knife.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class FacebookAlbumPhotoView extends RelativeLayout {

    public ImageView photo;

    public FacebookAlbumPhotoView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {

        inflate(getContext(), R.layout.holder_facebook_album_photo_layout, this);

        // Must follow inflate, because the binder looks the image view up among the children just
        // added.
        ButterKnife.inject(this);

    }

}
