package com.lorvolia.playaround.view.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.profile.delegate.ProfilePictureThumbnailViewDataSource;
import com.lorvolia.playaround.view.profile.delegate.ProfilePictureThumbnailViewDelegate;
import com.lorvolia.playaround.view.profile.delegate.ProfileViewDataSource;
import com.lorvolia.playaround.view.profile.delegate.ProfileViewDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * The player's own profile: the main photo (position 1), five more photo slots (positions 2 to 6),
 * the mood, and the preview and settings buttons. A slot's photo is added one position above the
 * one reported, as the controller adds it.
 */
public class ProfileView extends LinearLayout implements ProfilePictureThumbnailViewDataSource, ProfilePictureThumbnailViewDelegate {

    private static final int PHOTO_SLOTS = 6;

    private final List<PictureThumbnailView> thumbnails = new ArrayList<>();
    private EditText moodText;
    private WeakReference<ProfileViewDelegate> delegate;
    private WeakReference<ProfileViewDataSource> dataSource;

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        addButton(R.string.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.get().onBackClicked();
            }
        });

        thumbnails.add(new MainProfilePictureThumbnailView(getContext()));
        addView(thumbnails.get(0));
        LinearLayout row = new LinearLayout(getContext());
        for (int slot = 1; slot < PHOTO_SLOTS; slot++) {
            ProfilePictureThumbnailView thumbnail = new ProfilePictureThumbnailView(getContext());
            thumbnails.add(thumbnail);
            row.addView(thumbnail, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row);
        for (PictureThumbnailView thumbnail : thumbnails) {
            thumbnail.setDelegate(this);
            thumbnail.setDataSource(this);
        }

        moodText = new EditText(getContext());
        moodText.setHint(R.string.profile_set_mood_placeholder);
        addView(moodText);

        addButton(R.string.profile_preview).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.get().onEditClicked();
            }
        });
        addButton(R.string.PopUp__Settings).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.get().onSettingsClicked();
            }
        });
    }

    private Button addButton(int text) {
        Button button = new Button(getContext());
        button.setText(text);
        addView(button);
        return button;
    }

    public void setDelegate(ProfileViewDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    public void setDataSource(ProfileViewDataSource dataSource) {
        this.dataSource = new WeakReference<>(dataSource);
        moodText.setText(dataSource.getPlayer().getMood());
        moodText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                delegate.get().onUsernameEntered(s.toString());
            }
        });
        reloadData();
    }

    public void reloadData() {
        for (PictureThumbnailView thumbnail : thumbnails) {
            thumbnail.refresh();
        }
    }

    //region ProfilePictureThumbnailViewDataSource

    @Override
    public Photos getPhotos(PictureThumbnailView pictureThumbnailView) {
        Integer position = thumbnails.indexOf(pictureThumbnailView) + 1;
        for (Photos photos : dataSource.get().getPlayer().getPhotos()) {
            if (position.equals(photos.getPosition())) {
                return photos;
            }
        }
        return null;
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return dataSource.get().getImageLoaderProvider();
    }

    //endregion

    //region ProfilePictureThumbnailViewDelegate

    @Override
    public void onProfilePictureClicked(ProfilePictureThumbnailView profilePictureThumbnailView) {
    }

    @Override
    public void onPictureThumbnailSelected(PictureThumbnailView pictureThumbnailView) {
        delegate.get().onPhotoPositionSelected(thumbnails.indexOf(pictureThumbnailView));
    }

    @Override
    public void onPictureThumbnailRemoved(PictureThumbnailView pictureThumbnailView) {
        delegate.get().onPhotoDeleted(thumbnails.indexOf(pictureThumbnailView) + 1);
    }

    //endregion
}
