/*
 * Joins the friend-messages adapter data contract with image-loader access, so one object supplies
 * both rows and images.
 */
package com.lorvolia.playaround.view.friendMessages.delegate;

import com.lorvolia.playaround.adapter.dataSource.FriendMessagesAdapterDataSource;
import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface FriendMessagesViewDataSource extends FriendMessagesAdapterDataSource, ImageLoaderProvider {
}
