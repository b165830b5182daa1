/*
 * Binds PartnerAppInformationView's tutorial view, its page indicator and the body text, and
 * routes the close button to onCloseClick. All four lookups are required, so a layout missing any
 * of them fails in inject. The click goes through a debouncing listener, so a double tap calls
 * onCloseClick only once. reset clears the three view fields but leaves the close listener in
 * place.
 */
package com.lorvolia.playaround.view.partnerAppInformation;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PartnerAppInformationView$$ViewInjector<T extends PartnerAppInformationView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493028, "field 'ttvPlayWithSingle'");
    target.tutorialView = finder.castView(view, 2131493028, "field 'ttvPlayWithSingle'");
    view = finder.findRequiredView(source, 2131493027, "field 'cpiTutorial'");
    target.tutorialIndicator = finder.castView(view, 2131493027, "field 'cpiTutorial'");
    view = finder.findRequiredView(source, 2131493026, "field 'txvBody'");
    target.bodyView = finder.castView(view, 2131493026, "field 'txvBody'");
    view = finder.findRequiredView(source, 2131493030, "method 'onTxvCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.tutorialView = null;
    target.tutorialIndicator = null;
    target.bodyView = null;
  }
}
