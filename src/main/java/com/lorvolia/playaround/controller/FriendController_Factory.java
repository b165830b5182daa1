/*
 * Builds FriendController instances for Dagger from seven Provider objects, one per constructor
 * argument. The constructor or the static create method stores the providers, and each call to
 * get() asks every provider for a value and passes the values in the order FriendController's
 * constructor expects. Whether two get() calls share dependencies depends only on what each
 * provider returns.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold the providers rather than their values, so each dependency is resolved when
 * get() runs, not when the factory is built.
 */
public final class FriendController_Factory implements Factory<FriendController> {
  private final Provider<FriendsModel> friendsModelProvider;

  private final Provider<PlayAroundWebService> webServiceProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PlayerModel> playerModelProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<TimeLimiter> timeLimiterProvider;

  public FriendController_Factory(
      Provider<FriendsModel> friendsModelProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<Bus> busProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<TimeLimiter> timeLimiterProvider) {
    // Each assert rejects a null provider only when the JVM runs with assertions enabled;
    // otherwise the null is stored and fails with a NullPointerException on the first get().
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPreferencesServiceProvider != null;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    assert timeLimiterProvider != null;
    this.timeLimiterProvider = timeLimiterProvider;
  }

  @Override
  public FriendController get() {
    // A new FriendController is returned on every call; the factory caches no instance.
    return new FriendController(
        friendsModelProvider.get(),
        webServiceProvider.get(),
        busProvider.get(),
        playerModelProvider.get(),
        trackerProvider.get(),
        sharedPreferencesServiceProvider.get(),
        timeLimiterProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as Factory<FriendController> so callers depend
   * only on the interface.
   */
  public static Factory<FriendController> create(
      Provider<FriendsModel> friendsModelProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<Bus> busProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<TimeLimiter> timeLimiterProvider) {
    return new FriendController_Factory(
        friendsModelProvider,
        webServiceProvider,
        busProvider,
        playerModelProvider,
        trackerProvider,
        sharedPreferencesServiceProvider,
        timeLimiterProvider);
  }
}
