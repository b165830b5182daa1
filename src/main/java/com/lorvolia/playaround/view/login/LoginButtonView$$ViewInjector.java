/*
 * Binds a LoginButtonView's button and its stroked text label to child views found by resource id,
 * and reset clears both fields. A missing id makes the lookup fail rather than leave a field null.
 */
package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife;

public class LoginButtonView$$ViewInjector<T extends com.lorvolia.playaround.view.login.LoginButtonView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493160, "field 'btnLogin'");
    target.loginButton = finder.castView(view, 2131493160, "field 'btnLogin'");
    view = finder.findRequiredView(source, 2131493161, "field 'stvLogin'");
    target.loginText = finder.castView(view, 2131493161, "field 'stvLogin'");
  }

  @Override public void reset(T target) {
    target.loginButton = null;
    target.loginText = null;
  }
}
