/*
 * Creates PlayerController instances on demand from nine providers, one per constructor argument.
 * The constructor and create() only keep the providers. Each get() call reads every provider once
 * and passes the nine values by position to PlayerController's constructor, so the order of
 * fields, parameters and arguments must stay aligned.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.facebook.FacebookService;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerController_Factory implements Factory<PlayerController> {
  /**
   * Providers are kept instead of resolved values, so no dependency is requested until get() runs.
   */
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<TimelineModel> timelineModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<FacebookService> facebookServiceProvider;
  private final Provider<PlayAroundWebService> webServiceProvider;
  private final Provider<SharedPreferencesService> sharedPreferencesProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<TimeLimiter> timeLimiterProvider;

  public PlayerController_Factory(
      Provider<PlayerModel> playerModelProvider,
      Provider<TimelineModel> timelineModelProvider,
      Provider<Bus> busProvider,
      Provider<Tracker> trackerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TimeLimiter> timeLimiterProvider) {  
    // These checks run only when Java assertions are enabled. With assertions disabled, a null
    // provider is accepted here and only surfaces as a NullPointerException when get() calls it.
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert facebookServiceProvider != null;
    this.facebookServiceProvider = facebookServiceProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert timeLimiterProvider != null;
    this.timeLimiterProvider = timeLimiterProvider;
  }

  @Override
  public PlayerController get() {  
    // Values are passed by position in this order: player model, timeline model, bus, tracker,
    // Facebook service, web service, shared preferences, location service, time limiter. Two
    // providers of the same type would compile even if swapped, so reordering here or in the
    // constructor needs care. Every call builds a new PlayerController.
    return new PlayerController(
        playerModelProvider.get(),
        timelineModelProvider.get(),
        busProvider.get(),
        trackerProvider.get(),
        facebookServiceProvider.get(),
        webServiceProvider.get(),
        sharedPreferencesProvider.get(),
        locationServiceProvider.get(),
        timeLimiterProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them; no provider is
   * read here.
   */
  public static Factory<PlayerController> create(
      Provider<PlayerModel> playerModelProvider,
      Provider<TimelineModel> timelineModelProvider,
      Provider<Bus> busProvider,
      Provider<Tracker> trackerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TimeLimiter> timeLimiterProvider) {  
    return new PlayerController_Factory(playerModelProvider, timelineModelProvider, busProvider, trackerProvider, facebookServiceProvider, webServiceProvider, sharedPreferencesProvider, locationServiceProvider, timeLimiterProvider);
  }
}
