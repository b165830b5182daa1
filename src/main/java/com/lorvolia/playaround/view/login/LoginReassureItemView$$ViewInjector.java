/*
 * Binds a LoginReassureItemView's title, body and icon widgets to child views found by resource
 * id, and clears them in reset. Each lookup is required, so the item layout must carry all three
 * ids or injection fails.
 */
package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife;

public class LoginReassureItemView$$ViewInjector<T extends com.lorvolia.playaround.view.login.LoginReassureItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493163, "field 'txvTitle'");
    target.titleText = finder.castView(view, 2131493163, "field 'txvTitle'");
    view = finder.findRequiredView(source, 2131493164, "field 'txvBody'");
    target.bodyText = finder.castView(view, 2131493164, "field 'txvBody'");
    view = finder.findRequiredView(source, 2131493162, "field 'imgvIcon'");
    target.iconImage = finder.castView(view, 2131493162, "field 'imgvIcon'");
  }

  @Override public void reset(T target) {
    target.titleText = null;
    target.bodyText = null;
    target.iconImage = null;
  }
}
