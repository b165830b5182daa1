/*
 * Supplies MatchView with the player, the user shown opposite them, and image loading.
 */
package com.lorvolia.playaround.view.match.delegate;

import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface MatchViewDataSource extends ImageLoaderProvider {
	
	User getShownUser();
	Player getPlayer();
}
