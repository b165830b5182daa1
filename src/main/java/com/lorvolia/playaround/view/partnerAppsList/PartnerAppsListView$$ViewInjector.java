/*
 * Binds the partner apps list view: the list field gets a touch listener and the suggest-apps text
 * only a debounced click listener, both forwarding to the target.
 */
package com.lorvolia.playaround.view.partnerAppsList;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class PartnerAppsListView$$ViewInjector<T extends PartnerAppsListView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lsv_partnerapps, "field 'lsvPartnerApps' and method 'onTouch'");
    target.lsvPartnerApps = finder.castView(view, R.id.lsv_partnerapps, "field 'lsvPartnerApps'");
    view.setOnTouchListener(new View.OnTouchListener() {
      // The target's return value is passed through, so the list's own touch handling still runs
      // when onTouch returns false.
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.txv_suggest_apps_partnerapps, "method 'onTxvSuggestAppsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onTxvSuggestAppsClick();
      }
    });
  }

  /**
   * Only the list was stored in a field, so it is the one reference to clear.
   */
  @Override public void reset(T target) {
    target.lsvPartnerApps = null;
  }
}
