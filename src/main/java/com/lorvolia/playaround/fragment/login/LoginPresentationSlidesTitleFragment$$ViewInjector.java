/*
 * Binds the stroke title view for LoginPresentationSlidesTitleFragment: inject finds the required
 * view by id and casts it into stvTitle, and reset sets it back to null.
 */
package com.lorvolia.playaround.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

public class LoginPresentationSlidesTitleFragment$$ViewInjector<T extends LoginPresentationSlidesTitleFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493095, "field 'stvTitle'");
    target.stvTitle = finder.castView(view, 2131493095, "field 'stvTitle'");
  }

  @Override public void reset(T target) {
    target.stvTitle = null;
  }
}
