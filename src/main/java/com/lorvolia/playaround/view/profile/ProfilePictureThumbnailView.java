/*
 * Displays one profile photo thumbnail in one of three states: showing a photo, asking to confirm
 * deletion, or empty with an add-picture label. refresh reads photos from the data source and
 * picks PHOTO or EMPTY. The prompt button moves the view to PROMPT_DELETE and the delete button
 * moves it back to PHOTO, each then notifying the delegate. setState is the only place that
 * changes button visibility and runs the 300 ms alpha fades on the delete button. Views must be
 * injected before any setState call, and each constructor does this through initView.
 */
package com.lorvolia.playaround.view.profile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.service.image.ImageLoader;

/**
 * Profile picture thumbnail with a delete prompt
 */
public class ProfilePictureThumbnailView extends PictureThumbnailView {

    // external

    // internal

    public ImageView imgvPicture;

    Button btnDelete;

    Button btnPromptDelete;

    TextView txvAddPicture;


    public ProfilePictureThumbnailView(Context context) {
        super(context);
        initView(null, 0);
    }

    public ProfilePictureThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public ProfilePictureThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    @Override
    public void refresh() {
        if (dataSource.get() == null) {
            return;
        }

        final Photos photos
                = dataSource.get().getPhotos(this);

        // No photos means the slot is empty: the old image is cleared and the add-picture label is
        // shown.
        if (photos == null) {
            setState(ProfilePictureThumbnailViewState.EMPTY);
            return;
        }

        ((ImageLoader) dataSource.get().getImageLoaderProvider().get())
                .createForUrl(photos.getMedium())
                .roundCorners()
                .into(imgvPicture);

        // After a delete prompt, a refresh that finds photos also returns the view to PHOTO, which
        // fades the delete button out.
        setState(ProfilePictureThumbnailViewState.PHOTO);
    }

    // ui

    private void initView(AttributeSet attrs, int defStyle) {
        // inflate
        inflate(getContext(), R.layout.view_profile_picture_thumbnail, this);
        ButterKnife.inject(this);

        // Starts in PHOTO, so before the first refresh the prompt button shows and the add-picture
        // label is hidden.
        setState(ProfilePictureThumbnailViewState.PHOTO);
    }

    public void onThumbnailClicked() {
        delegate.get().onPictureThumbnailSelected(this);
    }

    /**
     * The state changes before the delegate is told, so the delete button is already showing when
     * the delegate runs.
     */
    public void onPromptDeleteClicked() {
        setState(ProfilePictureThumbnailViewState.PROMPT_DELETE);
        delegate.get().onDeletePrompted(this);
    }

    /**
     * Returns to PHOTO first, which starts the delete button's fade-out, then tells the delegate
     * to remove this thumbnail.
     */
    public void onDeleteClicked() {
        setState(ProfilePictureThumbnailViewState.PHOTO);
        delegate.get().onPictureThumbnailRemoved(this);
    }

    public void reload() {
        refresh();
    }

    private void setState(ProfilePictureThumbnailViewState state) {
        switch (state) {
            case PHOTO:
                btnPromptDelete.setVisibility(View.VISIBLE);

                // Fades only a delete button that is currently shown; when it is already hidden,
                // for example after EMPTY, nothing animates.
                if (btnDelete.getVisibility() == View.VISIBLE) {
                    ObjectAnimator animator
                            = ObjectAnimator.ofFloat(btnDelete, View.ALPHA, 0.9f, 0f)
                                    .setDuration(300);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The button becomes invisible only after the 300 ms fade from 0.9 to
                            // 0 alpha ends, so it stays clickable during the fade; a delete
                            // prompted again meanwhile keeps it.
                            if (btnPromptDelete.getVisibility() == View.VISIBLE) {
                                btnDelete.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    animator.start();
                }

                txvAddPicture.setVisibility(View.INVISIBLE);
                break;
            case PROMPT_DELETE:
                // The delete button is made visible, then faded from 0 to 0.9 alpha over 300 ms,
                // the range that the PHOTO fade reverses.
                btnPromptDelete.setVisibility(View.INVISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(btnDelete, View.ALPHA, 0f, 0.9f)
                        .setDuration(300)
                        .start();
                txvAddPicture.setVisibility(View.INVISIBLE);
                break;
            case EMPTY:
                // Hides both buttons at once with no fade, so a delete button at 0.9 alpha
                // disappears immediately.
                btnPromptDelete.setVisibility(View.INVISIBLE);
                btnDelete.setVisibility(View.INVISIBLE);
                txvAddPicture.setVisibility(View.VISIBLE);
                // Clears any earlier photo so that an empty slot does not keep a stale image.
                imgvPicture.setImageBitmap(null);
                break;
        }
    }

    /**
     * State of profile picture state enum
     */
    enum ProfilePictureThumbnailViewState {
        PHOTO, PROMPT_DELETE, EMPTY
    }
}
