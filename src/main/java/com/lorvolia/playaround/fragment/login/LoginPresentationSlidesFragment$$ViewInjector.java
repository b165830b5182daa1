/*
 * Binds the slide image view for LoginPresentationSlidesFragment: inject looks up the required
 * view by its id and assigns it, and reset clears the reference.
 */
package com.lorvolia.playaround.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

public class LoginPresentationSlidesFragment$$ViewInjector<T extends LoginPresentationSlidesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493094, "field 'imgvSlide'");
    target.imgvSlide = finder.castView(view, 2131493094, "field 'imgvSlide'");
  }

  @Override public void reset(T target) {
    // Nulling the field drops the reference to the destroyed view hierarchy.
    target.imgvSlide = null;
  }
}
