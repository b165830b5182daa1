/*
 * Supplies the Player that a profile view displays, along with an image loader.
 */
package com.lorvolia.playaround.view.profile.delegate;

import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface ProfileViewDataSource extends ImageLoaderProvider {

    public Player getPlayer();

}
