/*
 * Binds a BirthdatePickerView's date picker and attaches click handlers to its cancel and OK
 * buttons, all found by resource id. reset clears the picker field only.
 */
package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BirthdatePickerView$$ViewInjector<T extends com.lorvolia.playaround.view.login.BirthdatePickerView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492973, "field 'dpkBirthdate'");
    target.datePicker = finder.castView(view, 2131492973, "field 'dpkBirthdate'");
    view = finder.findRequiredView(source, 2131492974, "method 'onBtnCancelClick'");
    // Cancel maps to onCancelClick and OK to onOkClick; each listener ignores repeat taps
    // delivered before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, 2131492975, "method 'onBtnOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onOkClick();
      }
    });
  }

  /**
   * The button listeners are not removed here and stay on their views.
   */
  @Override public void reset(T target) {
    target.datePicker = null;
  }
}
