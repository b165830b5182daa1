/*
 * Binds the empty-state layout's title, subtitle and user photo views into an
 * EmptyFriendMessagesView, and sends taps on the photo to its onImgvUserClick; reset clears the
 * same three fields.
 */
package com.lorvolia.playaround.view.friendMessages;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class EmptyFriendMessagesView$$ViewInjector<T extends com.lorvolia.playaround.view.friendMessages.EmptyFriendMessagesView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each lookup searches source for the id and fails with an error naming the quoted field if
    // the view is absent; castView then converts the view to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.emptyFriendMessages_txvTitle, "field 'txvTitle'");
    target.txvTitle = finder.castView(view, R.id.emptyFriendMessages_txvTitle, "field 'txvTitle'");
    view = (View) finder.findRequiredView(source, R.id.emptyFriendMessages_txvSubTitle, "field 'txvSubTitle'");
    target.txvSubTitle = finder.castView(view, R.id.emptyFriendMessages_txvSubTitle, "field 'txvSubTitle'");
    view = (View) finder.findRequiredView(source, R.id.emptyFriendMessages_imgvUser, "field 'imgvUser' and method 'onImgvUserClick'");
    target.imgvUser = finder.castView(view, R.id.emptyFriendMessages_imgvUser, "field 'imgvUser'");
    // The debounced listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls onImgvUserClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImgvUserClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.txvTitle = null;
    target.txvSubTitle = null;
    target.imgvUser = null;
  }
}
