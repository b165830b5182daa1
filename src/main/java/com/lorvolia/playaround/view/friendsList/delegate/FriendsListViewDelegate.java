/*
 * Events a friends-list view forwards: row tap by position, open, and refresh.
 */
package com.lorvolia.playaround.view.friendsList.delegate;

public interface FriendsListViewDelegate {
    void onItemClick(int position);

    void onOpen();

    void onRefresh();
}
