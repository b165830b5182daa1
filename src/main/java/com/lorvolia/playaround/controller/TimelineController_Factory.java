/*
 * Builds TimelineController from seven providers, one for each constructor argument. The providers
 * are stored at construction and only queried inside get(), so every dependency is resolved when
 * an instance is requested. The static create method forwards to the constructor.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TimelineController. Each get() creates and registers a new instance.
 */
public final class TimelineController_Factory implements Factory<TimelineController> {
  /**
   * The provider fields follow the TimelineController constructor's parameter order: model, web
   * service, preferences, limiter, tracker, player model, bus.
   */
  private final Provider<TimelineModel> timelineModelProvider;

  private final Provider<PlayAroundWebService> webServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesProvider;

  private final Provider<TimeLimiter> timeLimiterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerModel> playerModelProvider;

  private final Provider<Bus> busProvider;

  public TimelineController_Factory(
      Provider<TimelineModel> timelineModelProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<TimeLimiter> timeLimiterProvider,
      Provider<Tracker> trackerProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // in get().
    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert timeLimiterProvider != null;
    this.timeLimiterProvider = timeLimiterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public TimelineController get() {
    // The arguments are evaluated left to right, so the bus is the last dependency fetched. The
    // constructor registers the new controller on that bus.
    return new TimelineController(timelineModelProvider.get(), webServiceProvider.get(), sharedPreferencesProvider.get(), timeLimiterProvider.get(), trackerProvider.get(), playerModelProvider.get(), busProvider.get());
  }

  public static Factory<TimelineController> create(
      Provider<TimelineModel> timelineModelProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<TimeLimiter> timeLimiterProvider,
      Provider<Tracker> trackerProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider) {
    // Same as calling the constructor; the result is typed as Factory.
    return new TimelineController_Factory(timelineModelProvider, webServiceProvider, sharedPreferencesProvider, timeLimiterProvider, trackerProvider, playerModelProvider, busProvider);
  }
}
