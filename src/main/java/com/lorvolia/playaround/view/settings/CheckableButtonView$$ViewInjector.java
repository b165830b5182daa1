/*
 * Looks up the title text and check image inside a CheckableButtonView's inflated layout and
 * stores them in its fields; reset clears both.
 */
package com.lorvolia.playaround.view.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

public class CheckableButtonView$$ViewInjector<T extends com.lorvolia.playaround.view.settings.CheckableButtonView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493127, "field 'txvTitle'");
    target.txvTitle = finder.castView(view, 2131493127, "field 'txvTitle'");
    view = finder.findRequiredView(source, R.id.imgvChecked, "field 'imgvChecked'");
    target.imgvChecked = finder.castView(view, R.id.imgvChecked, "field 'imgvChecked'");
  }

  /**
   * Nulls both fields so the target no longer holds the looked-up widgets.
   */
  @Override public void reset(T target) {
    target.txvTitle = null;
    target.imgvChecked = null;
  }
}
