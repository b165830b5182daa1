/*
 * Butter Knife binder that assigns the required photos grid view to photosGrid and clears it on
 * reset; the grid's tap handling is set up by the view itself.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class PhotoPickerPhotosView$$ViewInjector<T extends PhotoPickerPhotosView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493101, "field 'gdvPhotos'");
    target.photosGrid = finder.castView(view, 2131493101, "field 'gdvPhotos'");
  }

  @Override public void reset(T target) {
    target.photosGrid = null;
  }
}
