/*
 * Binds a TimelineEventView's eight view fields to views found by resource id, and routes taps on
 * imgvPlayed, imgvLike and txvPartnerName to the view's handler methods. inject must run after the
 * layout is inflated, because findRequiredView searches inside source and fails when an id is
 * absent. The description string names the field and method, so the failure message can name them.
 * reset clears the eight fields but leaves the listeners on the views.
 */
package com.lorvolia.playaround.view.timeline;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TimelineEventView$$ViewInjector<T extends TimelineEventView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is paired with castView on the same id. castView converts the view to the
    // field's declared type, so an id that points to an incompatible widget fails here.
    view = finder.findRequiredView(source, 2131493198, "field 'imgvPlayed' and method 'onImgvPlayedClick'");
    target.imgvPlayed = finder.castView(view, 2131493198, "field 'imgvPlayed'");
    // DebouncingOnClickListener ignores repeat clicks until a re-enable posted to the main thread
    // has run, so a quick double tap reaches onImgvPlayedClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {

          target.onImgvPlayedClick();
        }
      });
    // The partner icon is only stored and gets no listener; only three of the eight views get
    // click handlers.
    view = finder.findRequiredView(source, 2131493202, "field 'imgvPartnerIcon'");
    target.imgvPartnerIcon = finder.castView(view, 2131493202, "field 'imgvPartnerIcon'");
    view = finder.findRequiredView(source, 2131493207, "field 'imgvLike' and method 'onImgvLikeClick'");
    target.imgvLike = finder.castView(view, 2131493207, "field 'imgvLike'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {

          target.onImgvLikeClick();
        }
      });
    view = finder.findRequiredView(source, 2131493200, "field 'txvPlayedName'");
    target.txvPlayedName = finder.castView(view, 2131493200, "field 'txvPlayedName'");
    view = finder.findRequiredView(source, 2131493201, "field 'txvPlayedAge'");
    target.txvPlayedAge = finder.castView(view, 2131493201, "field 'txvPlayedAge'");
    view = finder.findRequiredView(source, 2131493205, "field 'txvPartnerName' and method 'onTxvPartnerNameClick'");
    target.txvPartnerName = finder.castView(view, 2131493205, "field 'txvPartnerName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {

          target.onTxvPartnerNameClick();
        }
      });
    view = finder.findRequiredView(source, 2131493206, "field 'txvDescription'");
    target.txvDescription = finder.castView(view, 2131493206, "field 'txvDescription'");
    view = finder.findRequiredView(source, 2131493203, "field 'txvTime'");
    target.txvTime = finder.castView(view, 2131493203, "field 'txvTime'");
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.imgvPlayed = null;
    target.imgvPartnerIcon = null;
    target.imgvLike = null;
    target.txvPlayedName = null;
    target.txvPlayedAge = null;
    target.txvPartnerName = null;
    target.txvDescription = null;
    target.txvTime = null;
  }
}
