/*
 * Supplies ExternalParameterController instances for the injector. The six providers are captured
 * once, and get pulls one value from each and passes them to a new controller, which then
 * registers itself on the bus.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalParameterController_Factory implements Factory<ExternalParameterController> {
  private final Provider<ExternalParameterModel> externalParameterModelProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PlayAroundWebService> webServiceProvider;
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;
  private final Provider<TimeLimiter> timeLimiterProvider;

  /**
   * Each provider is stored as given; none is queried until get is called.
   */
  public ExternalParameterController_Factory(
      Provider<ExternalParameterModel> externalParameterModelProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<TimeLimiter> timeLimiterProvider) {  
    // These asserts take effect only when the runtime has assertions enabled; otherwise a null
    // provider goes unnoticed until get calls it and throws a NullPointerException.
    assert externalParameterModelProvider != null;
    this.externalParameterModelProvider = externalParameterModelProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert sharedPreferencesServiceProvider != null;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    assert timeLimiterProvider != null;
    this.timeLimiterProvider = timeLimiterProvider;
  }

  @Override
  public ExternalParameterController get() {  
    // The arguments follow the constructor order: model, player model, bus, web service, shared
    // preferences, then time limiter.
    return new ExternalParameterController(externalParameterModelProvider.get(), playerModelProvider.get(), busProvider.get(), webServiceProvider.get(), sharedPreferencesServiceProvider.get(), timeLimiterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<ExternalParameterController> create(
      Provider<ExternalParameterModel> externalParameterModelProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<TimeLimiter> timeLimiterProvider) {  
    return new ExternalParameterController_Factory(externalParameterModelProvider, playerModelProvider, busProvider, webServiceProvider, sharedPreferencesServiceProvider, timeLimiterProvider);
  }
}
