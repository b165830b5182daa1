package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Female button handler; debouncing keeps rapid taps from reporting twice.
 */
class GenderPickerView$$ViewInjector$1 extends DebouncingOnClickListener {
  final GenderPickerView$$ViewInjector injector;
  final GenderPickerView view;

  GenderPickerView$$ViewInjector$1(GenderPickerView$$ViewInjector genderPickerViewInjector, GenderPickerView genderPickerView)
  {
    super();
    this.injector = genderPickerViewInjector;
    this.view = genderPickerView;
  }

  @Override
  public void doClick(View clickedView)
  {
    this.view.onFemaleClick();
  }
}
