/*
 * Binds TimelineView's list, swipe-refresh layout and empty-state panel, and wires list item
 * clicks to onLsvEventItemClick. A fourth view is looked up only to attach a click listener that
 * calls onOpenPartnerAppsTabButton, and it is never stored in a field.
 */
package com.lorvolia.playaround.view.timeline;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TimelineView$$ViewInjector<T extends TimelineView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493109, "field 'lsvEvents' and method 'onLsvEventItemClick'");
    // The cast lets the item-click listener be set on the found view; it must be an AdapterView or
    // this line fails.
    target.lsvEvents = finder.castView(view, 2131493109, "field 'lsvEvents'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Passes the AdapterView arguments through unchanged.
          target.onLsvEventItemClick(parent, itemView, position, id);
        }
      });
    view = finder.findRequiredView(source, 2131493108, "field 'srlEvents'");
    target.srlEvents = finder.castView(view, 2131493108, "field 'srlEvents'");
    view = finder.findRequiredView(source, 2131493132, "field 'rlytNoEvents'");
    target.rlytNoEvents = finder.castView(view, 2131493132, "field 'rlytNoEvents'");
    view = finder.findRequiredView(source, 2131493135, "method 'onOpenPartnerAppsTabButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {

          target.onOpenPartnerAppsTabButton();
        }
      });
  }

  /**
   * Clears the three stored fields; the unstored view and all listeners are left as they are.
   */
  @Override public void reset(T target) {
    target.lsvEvents = null;
    target.srlEvents = null;
    target.rlytNoEvents = null;
  }
}
