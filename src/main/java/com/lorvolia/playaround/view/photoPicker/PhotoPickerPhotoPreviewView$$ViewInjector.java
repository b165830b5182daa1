/*
 * Butter Knife binder for the preview screen: it assigns the required image view to photo and
 * wires the cancel and select buttons to the view's onCancelButtonClick and onSelectButtonClick.
 * Both buttons use DebouncingOnClickListener, which ignores further clicks that arrive right after
 * one has been handled.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class PhotoPickerPhotoPreviewView$$ViewInjector<T extends PhotoPickerPhotoPreviewView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493035, "field 'imgvPhoto'");
    target.photo = finder.castView(view, 2131493035, "field 'imgvPhoto'");
    view = finder.findRequiredView(source, 2131493036, "method 'onCancelButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCancelButtonClick();
        }
      });
    view = finder.findRequiredView(source, 2131493037, "method 'onSelectButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSelectButtonClick();
        }
      });
  }

  /**
   * Only the image field is cleared; the two button listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.photo = null;
  }
}
