/*
 * Gives the settings screen the Player to show, together with the members it inherits from
 * ImageLoaderProvider.
 */
package com.lorvolia.playaround.view.settings.delegate;

import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface SettingsViewDataSource extends ImageLoaderProvider {
    Player getPlayer();
}
