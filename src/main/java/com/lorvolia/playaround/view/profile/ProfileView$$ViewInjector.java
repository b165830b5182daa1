/*
 * Binds ProfileView's views. The back, preview and settings buttons call the matching target
 * methods through debounced click listeners, the six thumbnails become one list, and the mood
 * field is cast to its type. Any missing id makes findRequiredView throw at once, so the layout
 * must contain all of them. reset clears only the two view fields and leaves the listeners on the
 * views.
 */
package com.lorvolia.playaround.view.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class ProfileView$$ViewInjector<T extends com.lorvolia.playaround.view.profile.ProfileView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_btnBack, "method 'onBackClicked'");
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap calls the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The list order is the photo positions, 1 to 6; ProfileView reads a slot's position from it.
    target.thumbnails = ButterKnife.Finder.listOf((com.lorvolia.playaround.view.profile.PictureThumbnailView) finder.findRequiredView(source, R.id.profile_mptvPicture1, "field 'thumbnails'"), (com.lorvolia.playaround.view.profile.PictureThumbnailView) finder.findRequiredView(source, R.id.profile_pptvPicture2, "field 'thumbnails'"), (com.lorvolia.playaround.view.profile.PictureThumbnailView) finder.findRequiredView(source, R.id.profile_pptvPicture3, "field 'thumbnails'"), (com.lorvolia.playaround.view.profile.PictureThumbnailView) finder.findRequiredView(source, R.id.profile_pptvPicture4, "field 'thumbnails'"), (com.lorvolia.playaround.view.profile.PictureThumbnailView) finder.findRequiredView(source, R.id.profile_pptvPicture5, "field 'thumbnails'"), (com.lorvolia.playaround.view.profile.PictureThumbnailView) finder.findRequiredView(source, R.id.profile_pptvPicture6, "field 'thumbnails'"));
    view = finder.findRequiredView(source, R.id.profile_edtMood, "field 'moodText'");
    // castView casts to the field's type, EditText, and throws with the field's description if the
    // view is of another type.
    target.moodText = finder.castView(view, R.id.profile_edtMood, "field 'moodText'");
    // The preview button calls onPreviewClicked, which ProfileView forwards to its delegate as
    // onEditClicked.
    view = finder.findRequiredView(source, R.id.profile_btnPreview, "method 'onPreviewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPreviewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_btnSettings, "method 'onSettingsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingsClicked();
      }
    });
  }

  @Override public void reset(T target) {
    target.thumbnails = null;
    target.moodText = null;
  }
}
