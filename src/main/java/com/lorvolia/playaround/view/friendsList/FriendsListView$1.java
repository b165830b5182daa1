package com.lorvolia.playaround.view.friendsList;

import android.support.v4.widget.SwipeRefreshLayout;

class FriendsListView$1 implements SwipeRefreshLayout.OnRefreshListener {
  final FriendsListView view;

  FriendsListView$1(FriendsListView friendsListView)
  {
    this.view = friendsListView;
  }

  @Override
  public void onRefresh()
  {
    // Throws NullPointerException if no delegate was set or the weak reference was cleared; the
    // refresh is not cancelled here.
    view.delegate.get().onRefresh();
  }
}
