package com.lorvolia.playaround.view.partnerAppsList;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

/**
 * Binds the list and its touch handler, and the click on the suggest text.
 */
public class PartnerAppsListView$$ViewInjector<T extends PartnerAppsListView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lsv_partnerapps, "field 'lsvPartnerApps' and method 'onTouch'");
    target.lsvPartnerApps = finder.castView(view, R.id.lsv_partnerapps, "field 'lsvPartnerApps'");
    view.setOnTouchListener(new PartnerAppsListView$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.txv_suggest_apps_partnerapps, "method 'onTxvSuggestAppsClick'");
    view.setOnClickListener(new PartnerAppsListView$$ViewInjector$2(this, target));
  }

  /**
   * The suggest text has no field to clear; only its click listener was set.
   */
  @Override public void reset(T target) {
    target.lsvPartnerApps = null;
  }
}
