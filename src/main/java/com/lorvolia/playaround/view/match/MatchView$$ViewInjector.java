/*
 * Binds MatchView's title and two image views from the source's layout and wires its two buttons
 * to the view's click methods. Each lookup uses findRequiredView, so a layout missing any of these
 * views fails during inject rather than later. reset clears only the three view fields and leaves
 * the listeners on the views.
 */
package com.lorvolia.playaround.view.match;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class MatchView$$ViewInjector<T extends MatchView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493012, "field 'txvTitlePart2'");
    target.titleView = finder.castView(view, 2131493012, "field 'txvTitlePart2'");
    view = finder.findRequiredView(source, 2131493015, "field 'imgvPlayer'");
    target.playerImageView = finder.castView(view, 2131493015, "field 'imgvPlayer'");
    view = finder.findRequiredView(source, 2131493017, "field 'imgvPlayed'");
    target.playedImageView = finder.castView(view, 2131493017, "field 'imgvPlayed'");
    view = finder.findRequiredView(source, 2131493018, "method 'onTxvSendMessageButtonClick'");
    // A debouncing listener, so a quick double tap produces one onSendMessageClick, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onSendMessageClick();
      }
    });
    view = finder.findRequiredView(source, 2131493019, "method 'onTxvLaterButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onLaterClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.titleView = null;
    target.playerImageView = null;
    target.playedImageView = null;
  }
}
