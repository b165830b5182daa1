package com.lorvolia.playaround.view.friendsList;

import android.view.View;
import android.widget.AdapterView;

class FriendsListView$2 implements AdapterView.OnItemClickListener {
  final FriendsListView view;

  FriendsListView$2(FriendsListView friendsListView)
  {
    this.view = friendsListView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
  {
    // The position is passed through unchanged, so it indexes the data source only while the list
    // has no header views.
    view.delegate.get().onItemClick(position);
  }
}
