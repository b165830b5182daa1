/*
 * Butter Knife binder that finds the required photo image view in the inflated layout and assigns
 * it to the view's photo field; reset clears that field again.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class FacebookAlbumPhotoView$$ViewInjector<T extends FacebookAlbumPhotoView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493139, "field 'imgvPhoto'");
    target.photo = finder.castView(view, 2131493139, "field 'imgvPhoto'");
  }

  @Override public void reset(T target) {
    target.photo = null;
  }
}
