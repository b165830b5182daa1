package com.lorvolia.playaround.view.friendsList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendsListView$$ViewInjector$1 extends DebouncingOnClickListener {
  final FriendsListView$$ViewInjector injector;
  final FriendsListView view;

  FriendsListView$$ViewInjector$1(FriendsListView$$ViewInjector friendsListViewInjector, FriendsListView friendsListView)
  {
    super();
    this.injector = friendsListViewInjector;
    this.view = friendsListView;
  }

  @Override
  public void doClick(View clickedView)
  {
    this.view.onOpen();
  }
}
