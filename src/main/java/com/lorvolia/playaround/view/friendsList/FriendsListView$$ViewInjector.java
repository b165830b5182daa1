/*
 * Wires a FriendsListView's list, swipe-refresh container and empty-state layout to child views by
 * resource id, and attaches a click listener that forwards to the view's onOpen method. reset
 * clears only the three fields; the click listener stays on its view.
 */
package com.lorvolia.playaround.view.friendsList;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FriendsListView$$ViewInjector<T extends com.lorvolia.playaround.view.friendsList.FriendsListView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'lsvFriends'");
    target.listView = finder.castView(view, 2131493098, "field 'lsvFriends'");
    view = finder.findRequiredView(source, 2131493097, "field 'srlFriends'");
    target.refreshLayout = finder.castView(view, 2131493097, "field 'srlFriends'");
    view = finder.findRequiredView(source, 2131493132, "field 'rlytNoEvents'");
    target.emptyLayout = finder.castView(view, 2131493132, "field 'rlytNoEvents'");
    view = finder.findRequiredView(source, 2131493135, "method 'onOpen'");
    // The debouncing listener ignores repeat clicks delivered before it re-enables itself, so a
    // double tap reaches onOpen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onOpen();
      }
    });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
  }
}
