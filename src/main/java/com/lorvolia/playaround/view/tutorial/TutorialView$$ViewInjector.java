/*
 * Binds TutorialView's image switcher and tap-hint view from the inflated layout by resource id,
 * failing if either view is missing.
 */
package com.lorvolia.playaround.view.tutorial;

import android.view.View;

import butterknife.ButterKnife;

public class TutorialView$$ViewInjector<T extends com.lorvolia.playaround.view.tutorial.TutorialView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493208, "field 'imsImages'");
    target.imageSwitcher = finder.castView(view, 2131493208, "field 'imsImages'");
    view = finder.findRequiredView(source, 2131493211, "field 'vieTapAnimation'");
    target.tapAnimationView = view;
  }

  /**
   * Drops both view references so an unbound view holds no stale children.
   */
  @Override public void reset(T target) {
    target.imageSwitcher = null;
    target.tapAnimationView = null;
  }
}
