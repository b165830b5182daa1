/*
 * Binds EmptyTabView's title, body and button text views when ButterKnife.inject runs, and nulls
 * those three fields on reset. Every lookup is required, so injection fails if the inflated layout
 * lacks any of them. The title is looked up by a literal integer id rather than an R constant.
 */
package com.lorvolia.playaround.view.root;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

// Generated code from Butter Knife. Do not modify!
public class EmptyTabView$$ViewInjector<T extends com.lorvolia.playaround.view.root.EmptyTabView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493133, "field 'txvTitle'");
    target.titleView = finder.castView(view, 2131493133, "field 'txvTitle'");
    view = finder.findRequiredView(source, R.id.txvBody, "field 'txvBody'");
    target.bodyView = finder.castView(view, R.id.txvBody, "field 'txvBody'");
    view = finder.findRequiredView(source, R.id.txvButton, "field 'txvButton'");
    target.buttonView = finder.castView(view, R.id.txvButton, "field 'txvButton'");
  }

  /**
   * Only clears the fields. The views themselves stay in the hierarchy.
   */
  @Override public void reset(T target) {
    target.titleView = null;
    target.bodyView = null;
    target.buttonView = null;
  }
}
