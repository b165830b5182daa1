package com.lorvolia.playaround.view.partnerAppsList;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the raw list position on to the delegate, and that position may point at the footer.
 */
class PartnerAppsListView$1 implements AdapterView.OnItemClickListener {
  final PartnerAppsListView view;

  PartnerAppsListView$1(PartnerAppsListView view) {
    this.view = view;
  }

  @Override public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {
    view.delegate.get().onPositionClick(position);
  }
}
