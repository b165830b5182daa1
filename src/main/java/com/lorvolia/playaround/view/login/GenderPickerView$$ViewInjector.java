package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds no fields, only the two click handlers, so reset has nothing to clear.
 */
public class GenderPickerView$$ViewInjector<T extends com.lorvolia.playaround.view.login.GenderPickerView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492989, "method 'onBtnFemaleClick'");
    view.setOnClickListener(new GenderPickerView$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131492990, "method 'onBtnMaleClick'");
    view.setOnClickListener(new GenderPickerView$$ViewInjector$2(this, target));
  }

  @Override public void reset(T target) {
  }
}
