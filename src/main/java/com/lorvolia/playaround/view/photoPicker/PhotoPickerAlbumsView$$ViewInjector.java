/*
 * Butter Knife binder that assigns the required albums list view to albumsList and clears it on
 * reset; the list's click handling is set up by the view itself.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class PhotoPickerAlbumsView$$ViewInjector<T extends PhotoPickerAlbumsView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493100, "field 'lsvAlbums'");
    target.albumsList = finder.castView(view, 2131493100, "field 'lsvAlbums'");
  }

  @Override public void reset(T target) {
    target.albumsList = null;
  }
}
