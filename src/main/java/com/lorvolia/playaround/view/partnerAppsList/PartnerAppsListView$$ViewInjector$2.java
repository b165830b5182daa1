package com.lorvolia.playaround.view.partnerAppsList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the suggest text to refresh.
 */
class PartnerAppsListView$$ViewInjector$2 extends DebouncingOnClickListener {
  final PartnerAppsListView$$ViewInjector injector;
  final PartnerAppsListView view;

  PartnerAppsListView$$ViewInjector$2(PartnerAppsListView$$ViewInjector injector, PartnerAppsListView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void doClick(View p0) {
    view.onTxvSuggestAppsClick();
  }
}
