/*
 * Binds a LoginView to its inflated children. Each required view is looked up in source by id,
 * cast to its field's type and stored on the target. Click listeners forward taps to
 * onInfoCloseClicked, onLoginClicked and onInfoClicked. The description strings label the binding
 * in the error raised when a required view is missing. reset nulls the fields that inject sets, so
 * the two must be changed together when a binding is added or removed.
 */
package com.lorvolia.playaround.view.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class LoginView$$ViewInjector<T extends LoginView> implements Injector<T> {
  public void reset(T target) {
    target.layoutInfo = null;
    target.viewInfo = null;
    target.buttonInfoClose = null;
    target.presentationSlidesTitlePager = null;
    target.presentationSlidesPager = null;
    target.presentationPager = null;
    target.pageIndicator = null;
    target.mockPhoneImage = null;
    target.loginButton = null;
    target.facebookInfoLoginButton = null;
  }

  @Override public void inject(Finder finder, final T target, Object source) {
    target.layoutInfo = finder.castView((View) finder.findRequiredView(source, 2131492995, "field 'layoutInfo'"), 2131492995, "field 'layoutInfo'");
    target.viewInfo = (View) finder.findRequiredView(source, 2131493001, "field 'viewInfo'");
    View view;
    // One lookup serves both the buttonInfoClose field and its click listener, so the same view is
    // cast and then given a listener.
    view = (View) finder.findRequiredView(source, 2131493155, "field 'buttonInfoClose' and method 'onButtonCloseInfoClicked'");
    target.buttonInfoClose = finder.castView(view, 2131493155, "field 'buttonInfoClose'");
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself, so
    // a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onInfoCloseClicked();
      }
    });
    target.presentationSlidesTitlePager = (com.renratro.privee.RKSmartViewPager) finder.castView((View) finder.findRequiredView(source, 2131492993, "field 'pgrPresentationSlidesTitle'"), 2131492993, "field 'pgrPresentationSlidesTitle'");
    target.presentationSlidesPager = (com.renratro.privee.RKSmartViewPager) finder.castView((View) finder.findRequiredView(source, 2131492992, "field 'pgrPresentationSlides'"), 2131492992, "field 'pgrPresentationSlides'");
    target.presentationPager = (com.renratro.privee.RKSmartViewPager) finder.castView((View) finder.findRequiredView(source, 2131492994, "field 'pgrPresentation'"), 2131492994, "field 'pgrPresentation'");
    target.pageIndicator = (com.renratro.privee.CirclePageIndicator) finder.castView((View) finder.findRequiredView(source, 2131492996, "field 'cpiPageIndicator'"), 2131492996, "field 'cpiPageIndicator'");
    target.mockPhoneImage = (android.widget.ImageView) finder.castView((View) finder.findRequiredView(source, 2131492991, "field 'imgvMockPhone'"), 2131492991, "field 'imgvMockPhone'");
    // loginButton and facebookInfoLoginButton are both LoginButtonView fields; castView takes that
    // type from the assignment.
    target.loginButton = finder.castView((View) finder.findRequiredView(source, 2131492998, "field 'lbvLogin'"), 2131492998, "field 'lbvLogin'");
    target.facebookInfoLoginButton = finder.castView((View) finder.findRequiredView(source, 2131493156, "field 'lbvLoginFacebookInfo'"), 2131493156, "field 'lbvLoginFacebookInfo'");
    view = (View) finder.findRequiredView(source, 2131493160, "method 'loginButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    // This view and the next are two distinct views that both route to onInfoClicked, so either
    // one reaches the same delegate call.
    view = (View) finder.findRequiredView(source, 2131493000, "method 'onButtonInfoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onInfoClicked();
      }
    });
    view = (View) finder.findRequiredView(source, 2131492999, "method 'onButtonInfoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onInfoClicked();
      }
    });
  }
}
