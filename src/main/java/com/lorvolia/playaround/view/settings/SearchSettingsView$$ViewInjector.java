/*
 * Binds the three gender choice buttons and the vibration switch of a SearchSettingsView to its
 * fields, and routes clicks on them and on the back image to the view's handler methods. Each
 * lookup fails with the quoted description if the layout lacks the id or the widget has another
 * type.
 */
package com.lorvolia.playaround.view.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class SearchSettingsView$$ViewInjector<T extends com.lorvolia.playaround.view.settings.SearchSettingsView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbvMale, "field 'cbvMale' and method 'onCbvMaleClick'");
    target.cbvMale = finder.castView(view, R.id.cbvMale, "field 'cbvMale'");
    // The debouncing listener keeps a fast double tap from calling the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onCbvMaleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.cbvFemale, "field 'cbvFemale' and method 'onCbvFemaleClick'");
    target.cbvFemale = finder.castView(view, R.id.cbvFemale, "field 'cbvFemale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onCbvFemaleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.cbvFemaleMale, "field 'cbvFemaleMale' and method 'onCbvFemaleMaleClick'");
    target.cbvFemaleMale = finder.castView(view, R.id.cbvFemaleMale, "field 'cbvFemaleMale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onCbvFemaleMaleClick();
        }
      });
    // A click on the switch goes to onSwtSoundClicked, which reads the switch's state after the
    // tap has already toggled it.
    view = finder.findRequiredView(source, R.id.swtVibrator, "field 'swtVibrator' and method 'onSwtSoundClicked'");
    target.swtVibrator = finder.castView(view, R.id.swtVibrator, "field 'swtVibrator'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onSwtSoundClicked();
        }
      });
    // The back image is bound only to a handler, with no field, which is why reset clears just
    // four fields.
    view = finder.findRequiredView(source, R.id.imgvBackButton, "method 'onImgvBackButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onImgvBackButtonClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.cbvMale = null;
    target.cbvFemale = null;
    target.cbvFemaleMale = null;
    target.swtVibrator = null;
  }
}
