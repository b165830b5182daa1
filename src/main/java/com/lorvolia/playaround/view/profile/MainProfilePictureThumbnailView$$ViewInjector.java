/*
 * Finds the main thumbnail's picture view by resource id with ButterKnife and sends taps on the
 * whole thumbnail to its click handler; reset clears the picture reference.
 */
package com.lorvolia.playaround.view.profile;

import android.view.View;

import butterknife.ButterKnife;

public class MainProfilePictureThumbnailView$$ViewInjector<T extends com.lorvolia.playaround.view.profile.MainProfilePictureThumbnailView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493165, "field 'imgvPicture'");
    target.imgvPicture = finder.castView(view, 2131493165, "field 'imgvPicture'");
    // The listener is set on the target itself, so a tap anywhere on the thumbnail reaches
    // onThumbnailClicked through ButterKnife's debouncing listener.
    target.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onThumbnailClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.imgvPicture = null;
  }
}
