/*
 * Finds the icon, title and separator inside a SettingsItemView's layout and assigns them to its
 * fields; reset nulls all three.
 */
package com.lorvolia.playaround.view.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

public class SettingsItemView$$ViewInjector<T extends com.lorvolia.playaround.view.settings.SettingsItemView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgvIcon, "field 'imgvIcon'");
    target.imgvIcon = finder.castView(view, R.id.imgvIcon, "field 'imgvIcon'");
    view = finder.findRequiredView(source, 2131493194, "field 'txvTitle'");
    target.txvTitle = finder.castView(view, 2131493194, "field 'txvTitle'");
    // The separator is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.vieSeparator, "field 'vieSeparator'");
    target.vieSeparator = view;
  }

  /**
   * Clearing the fields drops the target's hold on the looked-up widgets.
   */
  @Override public void reset(T target) {
    target.imgvIcon = null;
    target.txvTitle = null;
    target.vieSeparator = null;
  }
}
