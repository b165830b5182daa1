/*
 * Binds RootView's content container, tab indicator, friends list button and the list of four tab
 * buttons. It also wires each tab's click to the matching RootView handler, which forwards a Tab
 * to the delegate. Clicks go through Butter Knife's DebouncingOnClickListener, so a burst of rapid
 * clicks is reduced to one. The friends list view is looked up twice, once as friendsListButton
 * and once as the first list entry, so both refer to the same view. reset clears the four fields
 * but leaves the click listeners attached.
 */
package com.lorvolia.playaround.view.root;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

// Generated code from Butter Knife. Do not modify!
public class RootView$$ViewInjector<T extends com.lorvolia.playaround.view.root.RootView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flytContentContainer, "field 'flytContentContainer'");
    target.contentContainer = finder.castView(view, R.id.flytContentContainer, "field 'flytContentContainer'");
    // The indicator is stored as a plain View, so no cast is needed.
    target.currentTabIndicator = finder.findRequiredView(source, R.id.vieCurrentTabIndicator, "field 'vieCurrentTabIndicator'");
    // The description names both the field and the click method, so an error about this view
    // mentions both bindings.
    view = finder.findRequiredView(source, R.id.tbvFriendsList, "field 'tbvFriendsList' and method 'onTbvFriendsListClick'");
    target.friendsListButton = finder.castView(view, R.id.tbvFriendsList, "field 'tbvFriendsList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFriendsListClicked();
      }
    });
    // Partner apps, settings and timeline have no fields of their own. They are reached only
    // through these click handlers and through tabButtonViews.
    view = finder.findRequiredView(source, R.id.tbvPartnerAppsList, "method 'onTbvPartnerAppsListClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPartnerAppsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tbvSettings, "method 'onTbvSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tbvTimeline, "method 'onTbvTimelineClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTimelineClicked();
      }
    });
    // The list order is friends list, partner apps, settings, timeline; RootView.findTabButton and the
    // indicator math both depend on it.
    target.tabButtonViews = ButterKnife.Finder.listOf((com.lorvolia.playaround.view.root.TabButtonView) finder.findRequiredView(source, R.id.tbvFriendsList, "field 'tabButtonViews'"), (com.lorvolia.playaround.view.root.TabButtonView) finder.findRequiredView(source, R.id.tbvPartnerAppsList, "field 'tabButtonViews'"), (com.lorvolia.playaround.view.root.TabButtonView) finder.findRequiredView(source, R.id.tbvSettings, "field 'tabButtonViews'"), (com.lorvolia.playaround.view.root.TabButtonView) finder.findRequiredView(source, R.id.tbvTimeline, "field 'tabButtonViews'"));
  }

  @Override public void reset(T target) {
    target.contentContainer = null;
    target.currentTabIndicator = null;
    target.friendsListButton = null;
    target.tabButtonViews = null;
  }
}
