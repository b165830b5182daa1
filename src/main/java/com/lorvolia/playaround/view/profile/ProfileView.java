/*
 * Binds its views in onFinishInflate and makes itself the delegate and data source of every
 * thumbnail. The thumbnails read their photos from the profile data source by position. The view's
 * own delegate and data source are held weakly, so their owner must keep them alive. setDelegate
 * must come before any tap or edit, because those call the delegate directly. setDataSource should
 * be called once, since each call adds another mood watcher.
 */
package com.lorvolia.playaround.view.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.profile.delegate.ProfilePictureThumbnailViewDataSource;
import com.lorvolia.playaround.view.profile.delegate.ProfilePictureThumbnailViewDelegate;
import com.lorvolia.playaround.view.profile.delegate.ProfileViewDataSource;
import com.lorvolia.playaround.view.profile.delegate.ProfileViewDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Provider;

/**
 * The player's own profile: the main photo (position 1), five more photo slots (positions 2 to 6),
 * the mood, and the preview and settings buttons. A slot's photo is added one position above the
 * one reported, as the controller adds it.
 */
public class ProfileView extends LinearLayout implements ProfilePictureThumbnailViewDataSource, ProfilePictureThumbnailViewDelegate {

    List<PictureThumbnailView> thumbnails;
    EditText moodText;
    /**
     * Weak, so this view does not keep its controller alive; get() returns null once the
     * controller has been collected.
     */
    private WeakReference<ProfileViewDelegate> delegate;
    private WeakReference<ProfileViewDataSource> dataSource;

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the loop, which reads the thumbnails list that ButterKnife
        // fills.
        ButterKnife.inject(this);
        for (PictureThumbnailView thumbnail : thumbnails) {
            thumbnail.setDelegate(this);
            thumbnail.setDataSource(this);
        }
    }

    public void onBackClicked() {
        delegate.get().onBackClicked();
    }

    public void onPreviewClicked() {
        delegate.get().onEditClicked();
    }

    public void onSettingsClicked() {
        delegate.get().onSettingsClicked();
    }

    public void setDelegate(ProfileViewDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    public void setDataSource(ProfileViewDataSource dataSource) {
        this.dataSource = new WeakReference<>(dataSource);
        // The mood is set before the watcher is added, so this initial text is not reported as an
        // entry.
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
                // Reports the whole text after every change, so each keystroke produces one call.
                delegate.get().onMoodEntered(s.toString());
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
        // The list index is zero-based and photo positions start at 1, so the third slot, index 2,
        // looks for position 3. The value is boxed so that equals matches only a position of the
        // same value.
        Integer position = thumbnails.indexOf(pictureThumbnailView) + 1;
        for (Photos photos : dataSource.get().getPlayer().getPhotos()) {
            if (position.equals(photos.getPosition())) {
                return photos;
            }
        }
        // Null means no photo has this slot's position; if two photos share a position, the first
        // in the list wins.
        return null;
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return dataSource.get().getImageLoaderProvider();
    }

    //endregion

    //region ProfilePictureThumbnailViewDelegate

    @Override
    public void onDeletePrompted(ProfilePictureThumbnailView profilePictureThumbnailView) {
    }

    @Override
    public void onPictureThumbnailSelected(PictureThumbnailView pictureThumbnailView) {
        // Reports the zero-based index, so the main photo is reported as 0 here although its
        // position is 1.
        delegate.get().onPhotoPositionSelected(thumbnails.indexOf(pictureThumbnailView));
    }

    @Override
    public void onPictureThumbnailRemoved(PictureThumbnailView pictureThumbnailView) {
        // Converts to the one-based position, so deleting the second slot reports 2.
        delegate.get().onPhotoDeleted(thumbnails.indexOf(pictureThumbnailView) + 1);
    }

    //endregion
}
