/*
 * Butter Knife binder that finds the required cancel button and routes its clicks to the view's
 * onCancelButtonClick, debounced so that rapid repeat clicks are dropped.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class PhotoPickerView$$ViewInjector<T extends PhotoPickerView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493032, "method 'onCancelButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCancelButtonClick();
        }
      });
  }

  /**
   * Empty because no field is bound; the button listener stays on the button.
   */
  @Override public void reset(T target) {
  }
}
