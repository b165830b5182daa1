package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The quoted method names only label errors; clicks actually go to onCancelClick and onOkClick.
 */
public class BirthdatePickerView$$ViewInjector<T extends com.lorvolia.playaround.view.login.BirthdatePickerView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492973, "field 'dpkBirthdate'");
    target.datePicker = finder.castView(view, 2131492973, "field 'dpkBirthdate'");
    view = finder.findRequiredView(source, 2131492974, "method 'onBtnCancelClick'");
    view.setOnClickListener(new BirthdatePickerView$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131492975, "method 'onBtnOkClick'");
    view.setOnClickListener(new BirthdatePickerView$$ViewInjector$2(this, target));
  }

  @Override public void reset(T target) {
    target.datePicker = null;
  }
}
