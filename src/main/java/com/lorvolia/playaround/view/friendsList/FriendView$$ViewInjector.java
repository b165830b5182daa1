/*
 * Binds a FriendView's five public widget fields to child views found by resource id, and clears
 * them again. inject looks up each required view in source and casts it to the field's declared
 * type, while reset nulls the same fields so the target stops holding the widgets.
 */
package com.lorvolia.playaround.view.friendsList;

import android.view.View;

import butterknife.ButterKnife;

public class FriendView$$ViewInjector<T extends com.lorvolia.playaround.view.friendsList.FriendView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the row layout must contain every one of
    // these ids; the quoted string only labels the field in that failure message.
    view = finder.findRequiredView(source, 2131493141, "field 'imgvFriend'");
    target.avatarImage = finder.castView(view, 2131493141, "field 'imgvFriend'");
    view = finder.findRequiredView(source, 2131493140, "field 'imgvUnreadMessageBorder'");
    target.unreadBorder = finder.castView(view, 2131493140, "field 'imgvUnreadMessageBorder'");
    view = finder.findRequiredView(source, 2131493143, "field 'txvName'");
    target.nameText = finder.castView(view, 2131493143, "field 'txvName'");
    view = finder.findRequiredView(source, 2131493145, "field 'txvLastMessage'");
    target.lastMessageText = finder.castView(view, 2131493145, "field 'txvLastMessage'");
    view = finder.findRequiredView(source, 2131493144, "field 'txvTime'");
    target.timeText = finder.castView(view, 2131493144, "field 'txvTime'");
  }

  /**
   * Must mirror inject: every field assigned there is cleared here.
   */
  @Override public void reset(T target) {
    target.avatarImage = null;
    target.unreadBorder = null;
    target.nameText = null;
    target.lastMessageText = null;
    target.timeText = null;
  }
}
