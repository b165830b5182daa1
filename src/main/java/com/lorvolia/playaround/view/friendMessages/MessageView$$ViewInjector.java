/*
 * Binds the six views of one message row into a MessageView: the played and player photos, two
 * message texts and two timestamps. Taps on the played photo call onImgvPlayedClick. Each lookup
 * in source fails with an error naming the field if the id is missing, and castView converts the
 * view to the field's type. reset nulls all six fields.
 */
package com.lorvolia.playaround.view.friendMessages;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class MessageView$$ViewInjector<T extends com.lorvolia.playaround.view.friendMessages.MessageView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Only this view gets a listener. The debounced listener turns a burst of quick taps into one
    // call, which MessageView passes to its delegate as onMessageClick.
    view = (View) finder.findRequiredView(source, R.id.messageView_imgvPlayed, "field 'imgvPlayed' and method 'onImgvPlayedClick'");
    target.imgvPlayed = finder.castView(view, R.id.messageView_imgvPlayed, "field 'imgvPlayed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImgvPlayedClick();
        }
      });
    // The remaining five views are display only: bound to fields with no click handling.
    view = (View) finder.findRequiredView(source, R.id.messageView_imgvPlayer, "field 'imgvPlayer'");
    target.imgvPlayer = finder.castView(view, R.id.messageView_imgvPlayer, "field 'imgvPlayer'");
    view = (View) finder.findRequiredView(source, R.id.messageView_txvMessagePlayer, "field 'txvMessagePlayer'");
    target.txvMessagePlayer = finder.castView(view, R.id.messageView_txvMessagePlayer, "field 'txvMessagePlayer'");
    view = (View) finder.findRequiredView(source, R.id.messageView_txvMessagePlayed, "field 'txvMessagePlayed'");
    target.txvMessagePlayed = finder.castView(view, R.id.messageView_txvMessagePlayed, "field 'txvMessagePlayed'");
    view = (View) finder.findRequiredView(source, R.id.messageView_txvPlayerTimestamp, "field 'txvPlayerTimestamp'");
    target.txvPlayerTimestamp = finder.castView(view, R.id.messageView_txvPlayerTimestamp, "field 'txvPlayerTimestamp'");
    view = (View) finder.findRequiredView(source, R.id.messageView_txvPlayedTimestamp, "field 'txvPlayedTimestamp'");
    target.txvPlayedTimestamp = finder.castView(view, R.id.messageView_txvPlayedTimestamp, "field 'txvPlayedTimestamp'");
  }

  /**
   * Clears all six fields bound in inject; the listener on the played photo is left on the view.
   */
  @Override public void reset(T target) {
    target.imgvPlayed = null;
    target.imgvPlayer = null;
    target.txvMessagePlayer = null;
    target.txvMessagePlayed = null;
    target.txvPlayerTimestamp = null;
    target.txvPlayedTimestamp = null;
  }
}
