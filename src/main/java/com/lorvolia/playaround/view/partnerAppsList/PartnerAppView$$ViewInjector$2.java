package com.lorvolia.playaround.view.partnerAppsList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the information button to the row view.
 */
class PartnerAppView$$ViewInjector$2 extends DebouncingOnClickListener {
  final PartnerAppView$$ViewInjector injector;
  final PartnerAppView view;

  PartnerAppView$$ViewInjector$2(PartnerAppView$$ViewInjector injector, PartnerAppView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void doClick(View p0) {
    view.onBtnInformationClick();
  }
}
