/*
 * Binds NewVersionView's title and body text views and routes its buttons to the view's click
 * methods. The two text views and the download button are looked up as required, so inject fails
 * if the layout lacks any of them. reset nulls only the two text fields.
 */
package com.lorvolia.playaround.view.newVersion;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class NewVersionView$$ViewInjector<T extends NewVersionView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493021, "field 'txvTitle'");
    target.titleView = finder.castView(view, 2131493021, "field 'txvTitle'");
    view = finder.findRequiredView(source, 2131493022, "field 'txvBody'");
    target.bodyView = finder.castView(view, 2131493022, "field 'txvBody'");
    view = finder.findRequiredView(source, 2131493023, "method 'onTxvDownloadNowButtonClick'");
    // Debounced, so a quick double tap calls onDownloadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onDownloadClick();
      }
    });
    // the remaining two buttons are optional in the layout
    view = finder.findOptionalView(source, 2131493024, null);
    // Null means this layout has no such button, so onLaterClick can never be triggered from it.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onLaterClick();
        }
      });
    }
    view = finder.findOptionalView(source, 2131493025, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onCloseClick();
        }
      });
    }
  }

  @Override public void reset(T target) {
    target.titleView = null;
    target.bodyView = null;
  }
}
