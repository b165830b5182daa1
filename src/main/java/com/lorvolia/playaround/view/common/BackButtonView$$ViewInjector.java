/*
 * Binds BackButtonView's text and image child views by resource ID and clears both fields on
 * reset.
 */
package com.lorvolia.playaround.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BackButtonView$$ViewInjector<T extends BackButtonView> implements ButterKnife.Injector<T> {
  @Override public void reset(T target) {
    target.backText = null;
    target.backLabel = null;
  }

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the ID is missing from the layout,
    // and castView then checks the view's type.
    view = (View) finder.findRequiredView(source, 2131493126, "field 'txvBack'");
    target.backText = (TextView) finder.castView(view, 2131493126, "field 'txvBack'");
    view = (View) finder.findRequiredView(source, 2131493124, "field 'imgvBackLabel'");
    target.backLabel = (ImageView) finder.castView(view, 2131493124, "field 'imgvBackLabel'");
  }
}
