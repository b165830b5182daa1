/*
 * Declares the two ways to start an image request: for a user at a PhotoSize, or for a URL.
 */
package com.lorvolia.playaround.service.image;

import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.User;

public interface ImageLoader {

    ImageLoaderRequestCreator createForUser(User user, PhotoSize photoSize);
    ImageLoaderRequestCreator createForUrl(String url);
}
