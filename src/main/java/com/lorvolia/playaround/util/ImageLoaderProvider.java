/*
 * Exposes a javax.inject Provider from which ImageLoader instances are obtained.
 */
package com.lorvolia.playaround.util;

import com.lorvolia.playaround.service.image.ImageLoader;

import javax.inject.Provider;

public interface ImageLoaderProvider {
    Provider<ImageLoader> getImageLoaderProvider();
}
