/*
 * Dagger members injector that fills PlayerModel's public tracker and bus fields from the
 * providers it was built with.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerModel_MembersInjector implements MembersInjector<PlayerModel> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<Bus> busProvider;

  /**
   * The null asserts run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails later, at injection.
   */
  public PlayerModel_MembersInjector(Provider<Tracker> trackerProvider, Provider<Bus> busProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PlayerModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PlayerModel> create(Provider<Tracker> trackerProvider, Provider<Bus> busProvider) {    
    return new PlayerModel_MembersInjector(trackerProvider, busProvider);
  }
}
