/*
 * Binds NavigationBarView's title text view and plus button image view when injected, and nulls
 * both on reset. Both lookups are required, so injection fails on a layout missing either view.
 * The title uses a literal integer id.
 */
package com.lorvolia.playaround.view.root;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

// Generated code from Butter Knife. Do not modify!
public class NavigationBarView$$ViewInjector<T extends com.lorvolia.playaround.view.root.NavigationBarView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493173, "field 'txvTitle'");
    target.titleView = finder.castView(view, 2131493173, "field 'txvTitle'");
    view = finder.findRequiredView(source, R.id.imgvPlusButton, "field 'imgvPlusButton'");
    target.plusButtonView = finder.castView(view, R.id.imgvPlusButton, "field 'imgvPlusButton'");
  }

  @Override public void reset(T target) {
    target.titleView = null;
    target.plusButtonView = null;
  }
}
