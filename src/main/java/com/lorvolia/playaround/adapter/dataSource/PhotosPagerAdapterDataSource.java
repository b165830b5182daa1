/*
 * Supplies UserPhotosPagerAdapter with the photos and the user they belong to; a null photo list
 * means no pages.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.User;

import java.util.List;

public interface PhotosPagerAdapterDataSource {
    List<Photos> getPhotos();
    User getShownUser();
}
