package com.lorvolia.playaround.view.partnerAppsList;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touches on the list to the view's onTouch.
 */
class PartnerAppsListView$$ViewInjector$1 implements View.OnTouchListener {
  final PartnerAppsListView$$ViewInjector injector;
  final PartnerAppsListView view;

  PartnerAppsListView$$ViewInjector$1(PartnerAppsListView$$ViewInjector injector, PartnerAppsListView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public boolean onTouch(View p0, MotionEvent p1) {
    return view.onTouch(p0, p1);
  }
}
