/*
 * Attaches click handlers to two buttons found by resource id, one calling the view's
 * onFemaleClick and the other onMaleClick. No fields are bound, so reset has nothing to clear and
 * the listeners stay on the buttons.
 */
package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GenderPickerView$$ViewInjector<T extends com.lorvolia.playaround.view.login.GenderPickerView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492989, "method 'onBtnFemaleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onFemaleClick();
      }
    });
    view = finder.findRequiredView(source, 2131492990, "method 'onBtnMaleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onMaleClick();
      }
    });
  }

  @Override public void reset(T target) {
  }
}
