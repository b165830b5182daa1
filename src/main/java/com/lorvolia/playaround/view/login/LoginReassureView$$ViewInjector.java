/*
 * Binds a LoginReassureView to its inflated children: one lookup fills loginButtonView, and two
 * more attach click listeners that forward to onCloseClicked and onLoginClicked. inject needs the
 * view hierarchy to exist already, and reset undoes the field binding.
 */
package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class LoginReassureView$$ViewInjector<T extends LoginReassureView> implements Injector<T> {
  /**
   * Drops the reference to the bound child so the target stops holding it once unbound.
   */
  public void reset(T target) {
    target.loginButtonView = null;
  }

  @Override public void inject(Finder finder, final T target, Object source) {
    target.loginButtonView = finder.castView((View) finder.findRequiredView(source, 2131493010, "field 'lbvLogin'"), 2131493010, "field 'lbvLogin'");
    View view;
    view = (View) finder.findRequiredView(source, 2131493002, "method 'onBtnCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = (View) finder.findRequiredView(source, 2131493160, "method 'onBtnLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLoginClicked();
      }
    });
  }
}
