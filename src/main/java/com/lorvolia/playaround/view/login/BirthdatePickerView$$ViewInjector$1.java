package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Cancel button handler; debouncing drops repeated clicks that arrive close together.
 */
class BirthdatePickerView$$ViewInjector$1 extends DebouncingOnClickListener {
  final BirthdatePickerView$$ViewInjector injector;
  final BirthdatePickerView view;

  BirthdatePickerView$$ViewInjector$1(BirthdatePickerView$$ViewInjector birthdatePickerViewInjector, BirthdatePickerView birthdatePickerView)
  {
    super();
    this.injector = birthdatePickerViewInjector;
    this.view = birthdatePickerView;
  }

  @Override
  public void doClick(View clickedView)
  {
    this.view.onCancelClick();
  }
}
