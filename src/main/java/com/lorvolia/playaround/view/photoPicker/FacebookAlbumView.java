/*
 * Row view for one album, showing a cover, a title and a photo count; the constructor inflates the
 * album layout into this layout and then binds the three public fields.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class FacebookAlbumView extends RelativeLayout{

    public ImageView cover;

    public TextView title;

    public TextView photosCount;

    public FacebookAlbumView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {

        inflate(getContext(), R.layout.holder_facebook_album_layout, this);

        // Runs after inflate so the cover, title and count views exist for lookup.
        ButterKnife.inject(this);

    }

}
