package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * OK button handler; debouncing keeps a double tap from reporting the date twice.
 */
class BirthdatePickerView$$ViewInjector$2 extends DebouncingOnClickListener {
  final BirthdatePickerView$$ViewInjector injector;
  final BirthdatePickerView view;

  BirthdatePickerView$$ViewInjector$2(BirthdatePickerView$$ViewInjector birthdatePickerViewInjector, BirthdatePickerView birthdatePickerView)
  {
    super();
    this.injector = birthdatePickerViewInjector;
    this.view = birthdatePickerView;
  }

  @Override
  public void doClick(View clickedView)
  {
    this.view.onOkClick();
  }
}
