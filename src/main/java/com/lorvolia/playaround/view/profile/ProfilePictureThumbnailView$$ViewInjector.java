/*
 * Finds the picture, the delete button, the delete-prompt button and the add-picture label of a
 * profile thumbnail by resource id. It wires three click paths: the delete button, the prompt
 * button and the thumbnail as a whole. findRequiredView is used for each one, so each id must
 * exist in the inflated layout. reset nulls the four view fields.
 */
package com.lorvolia.playaround.view.profile;

import android.view.View;

import butterknife.ButterKnife;

public class ProfilePictureThumbnailView$$ViewInjector<T extends com.lorvolia.playaround.view.profile.ProfilePictureThumbnailView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493189, "field 'imgvPicture'");
    target.imgvPicture = finder.castView(view, 2131493189, "field 'imgvPicture'");
    // The same found view is stored in btnDelete and also gets the delete listener, so a tap on it
    // reaches onDeleteClicked.
    view = finder.findRequiredView(source, 2131493191, "field 'btnDelete' and method 'onDeleteClicked'");
    target.btnDelete = finder.castView(view, 2131493191, "field 'btnDelete'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onDeleteClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493192, "field 'btnPromptDelete' and method 'onPromptDeleteClicked'");
    target.btnPromptDelete = finder.castView(view, 2131493192, "field 'btnPromptDelete'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onPromptDeleteClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493190, "field 'txvAddPicture'");
    target.txvAddPicture = finder.castView(view, 2131493190, "field 'txvAddPicture'");
    // Taps on the root go to onThumbnailClicked; a tap on either clickable button is handled by
    // that button's own listener instead.
    target.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onThumbnailClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.imgvPicture = null;
    target.btnDelete = null;
    target.btnPromptDelete = null;
    target.txvAddPicture = null;
  }
}
