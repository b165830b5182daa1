/*
 * Receives profile view events: back, edit and settings clicks, photo selection and deletion by
 * position, and entered mood text. It also provides an image loader through ImageLoaderProvider.
 */
package com.lorvolia.playaround.view.profile.delegate;

import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface ProfileViewDelegate extends ImageLoaderProvider {

    public void onBackClicked();

    public void onPhotoPositionSelected(Integer position);
    public void onPhotoDeleted(Integer position);

    /**
     * Receives the mood text the user has entered.
     */
    public void onMoodEntered(String mood);
    public void onEditClicked();

    public void onSettingsClicked();

}
