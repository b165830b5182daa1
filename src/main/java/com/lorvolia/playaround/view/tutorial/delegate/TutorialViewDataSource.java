/*
 * Gives the tutorial view access to an image loader provider.
 */
package com.lorvolia.playaround.view.tutorial.delegate;

import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface TutorialViewDataSource extends ImageLoaderProvider {
}
