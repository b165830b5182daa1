/*
 * Butter Knife binder that looks up three required child views (the cover image, the title text
 * and the photo-count text) and casts each into the matching field of the album view; a lookup
 * fails if its view is missing from the layout.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class FacebookAlbumView$$ViewInjector<T extends FacebookAlbumView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493136, "field 'imgvCover'");
    target.cover = finder.castView(view, 2131493136, "field 'imgvCover'");
    view = finder.findRequiredView(source, 2131493137, "field 'txvTitle'");
    target.title = finder.castView(view, 2131493137, "field 'txvTitle'");
    view = finder.findRequiredView(source, 2131493138, "field 'txvPhotosCount'");
    target.photosCount = finder.castView(view, 2131493138, "field 'txvPhotosCount'");
  }

  /**
   * Nulls all three bound fields so the target stops holding the child views.
   */
  @Override public void reset(T target) {
    target.cover = null;
    target.title = null;
    target.photosCount = null;
  }
}
