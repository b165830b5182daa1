/*
 * Adds a row count to the friends-list adapter contract; the list view uses it to choose its empty
 * state.
 */
package com.lorvolia.playaround.view.friendsList.delegate;

import com.lorvolia.playaround.adapter.dataSource.FriendsListAdapterAdapterDataSource;

public interface FriendsListViewDataSource extends FriendsListAdapterAdapterDataSource {

    int getCount();
}
