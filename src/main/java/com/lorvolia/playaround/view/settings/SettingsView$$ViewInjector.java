/*
 * Binds the player photo, the name and age labels and the four settings rows of a SettingsView,
 * and attaches click listeners that call the view's handler for the photo and for each row. Every
 * lookup fails with its quoted description when the id is missing from the layout or the widget is
 * of another type; reset nulls all seven fields.
 */
package com.lorvolia.playaround.view.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class SettingsView$$ViewInjector<T extends com.lorvolia.playaround.view.settings.SettingsView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgvPlayer, "field 'imgvPlayer' and method 'didClickImgvPlayer'");
    target.imgvPlayer = finder.castView(view, R.id.imgvPlayer, "field 'imgvPlayer'");
    // Debouncing keeps a fast double tap from firing the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.didClickImgvPlayer();
        }
      });
    // The name and age labels get fields only; no listener is attached to them here.
    view = finder.findRequiredView(source, R.id.txvPlayerName, "field 'txvPlayerName'");
    target.txvPlayerName = finder.castView(view, R.id.txvPlayerName, "field 'txvPlayerName'");
    view = finder.findRequiredView(source, R.id.txvPlayerAge, "field 'txvPlayerAge'");
    target.txvPlayerAge = finder.castView(view, R.id.txvPlayerAge, "field 'txvPlayerAge'");
    // Each row is a SettingsItemView, so castView checks for that type rather than a bare view.
    view = finder.findRequiredView(source, R.id.sivProfile, "field 'sivProfile' and method 'didClickSivProfile'");
    target.sivProfile = finder.castView(view, R.id.sivProfile, "field 'sivProfile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.didClickSivProfile();
        }
      });
    view = finder.findRequiredView(source, R.id.sivSearch, "field 'sivSearch' and method 'didClickSivSearch'");
    target.sivSearch = finder.castView(view, R.id.sivSearch, "field 'sivSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.didClickSivSearch();
        }
      });
    view = finder.findRequiredView(source, R.id.sivContactUs, "field 'sivContactUs' and method 'didClickSivContactUs'");
    target.sivContactUs = finder.castView(view, R.id.sivContactUs, "field 'sivContactUs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.didClickSivContactUs();
        }
      });
    // Logout is bound like the other rows; what the tap does is left to the view's delegate.
    view = finder.findRequiredView(source, R.id.sivLogout, "field 'sivLogout' and method 'didClickSivLogout'");
    target.sivLogout = finder.castView(view, R.id.sivLogout, "field 'sivLogout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.didClickSivLogout();
        }
      });
  }

  /**
   * Nulling every field leaves the target with no references to the bound widgets, while the click
   * listeners set in inject stay attached to those widgets.
   */
  @Override public void reset(T target) {
    target.imgvPlayer = null;
    target.txvPlayerName = null;
    target.txvPlayerAge = null;
    target.sivProfile = null;
    target.sivSearch = null;
    target.sivContactUs = null;
    target.sivLogout = null;
  }
}
