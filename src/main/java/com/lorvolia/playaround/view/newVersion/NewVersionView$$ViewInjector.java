package com.lorvolia.playaround.view.newVersion;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds NewVersionView's title, body and buttons; only the download button is mandatory.
 */
public class NewVersionView$$ViewInjector<T extends NewVersionView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Title, body and download button are required; their absence fails inject.
    view = finder.findRequiredView(source, 2131493021, "field 'txvTitle'");
    target.titleView = finder.castView(view, 2131493021, "field 'txvTitle'");
    view = finder.findRequiredView(source, 2131493022, "field 'txvBody'");
    target.bodyView = finder.castView(view, 2131493022, "field 'txvBody'");
    view = finder.findRequiredView(source, 2131493023, "method 'onTxvDownloadNowButtonClick'");
    view.setOnClickListener(new NewVersionView$$ViewInjector$1(this, target));
    // the remaining two buttons are optional in the layout
    view = finder.findOptionalView(source, 2131493024, null);
    // Without this check a layout lacking the button would throw here.
    if (view != null) {
      view.setOnClickListener(new NewVersionView$$ViewInjector$2(this, target));
    }
    view = finder.findOptionalView(source, 2131493025, null);
    if (view != null) {
      view.setOnClickListener(new NewVersionView$$ViewInjector$3(this, target));
    }
  }

  /**
   * Only title and body are cleared; listeners remain attached.
   */
  @Override public void reset(T target) {
    target.titleView = null;
    target.bodyView = null;
  }
}
