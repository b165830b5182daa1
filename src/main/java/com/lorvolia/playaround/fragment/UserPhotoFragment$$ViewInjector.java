/*
 * Binds UserPhotoFragment's photoView to the required view with a fixed resource id found in the
 * source, failing with the field description when that view is absent. reset sets photoView back
 * to null.
 */
package com.lorvolia.playaround.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class UserPhotoFragment$$ViewInjector<T extends com.lorvolia.playaround.fragment.UserPhotoFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493096, "field 'imgvPhoto'");
    target.photoView = finder.castView(view, 2131493096, "field 'imgvPhoto'");
  }

  @Override public void reset(T target) {
    target.photoView = null;
  }
}
