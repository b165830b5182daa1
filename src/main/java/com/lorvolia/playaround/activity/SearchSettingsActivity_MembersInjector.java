/*
 * Injects SearchSettingsActivity's player model, bus and tracker. Each one is resolved through its
 * provider on every injectMembers call, after the Activity-level injector runs.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSettingsActivity_MembersInjector implements MembersInjector<SearchSettingsActivity> {
  private final MembersInjector<Activity> supertypeInjector;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Tracker> trackerProvider;

  public SearchSettingsActivity_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<Tracker> trackerProvider) {  
    // Checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(SearchSettingsActivity instance) {
    // Rejects a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base Activity members come first, then this class's three fields.
    supertypeInjector.injectMembers(instance);
    instance.playerModel = playerModelProvider.get();
    instance.bus = busProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<SearchSettingsActivity> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<Tracker> trackerProvider) {  
    // Factory matching the constructor's argument order.
    return new SearchSettingsActivity_MembersInjector(supertypeInjector, playerModelProvider, busProvider, trackerProvider);
  }
}
