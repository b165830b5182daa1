package com.lorvolia.playaround.view.profile.delegate;

import com.lorvolia.playaround.view.profile.PictureThumbnailView;
import com.lorvolia.playaround.view.profile.ProfilePictureThumbnailView;

public interface ProfilePictureThumbnailViewDelegate {

    /**
     * Called when the thumbnail's delete prompt is shown, separately from the thumbnail callbacks
     * below.
     */
    public void onDeletePrompted(ProfilePictureThumbnailView profilePictureThumbnailView);
    public void onPictureThumbnailSelected(PictureThumbnailView pictureThumbnailView);
    /**
     * Called when a thumbnail's photo is removed; selection and removal are reported separately.
     */
    public void onPictureThumbnailRemoved(PictureThumbnailView pictureThumbnailView);

}
