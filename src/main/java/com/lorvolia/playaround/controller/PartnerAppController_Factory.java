/*
 * Creates PartnerAppController instances for Dagger from five providers, one for each constructor
 * argument. The constructor or the static create method stores the providers. Each get() call asks
 * them for values and constructs a new controller, which registers itself on the bus it receives.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers rather than values are held, so each dependency is looked up when get() runs.
 */
public final class PartnerAppController_Factory implements Factory<PartnerAppController> {
  private final Provider<PartnerAppsModel> appsModelProvider;

  private final Provider<PlayAroundWebService> webServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesProvider;

  private final Provider<TimeLimiter> timeLimiterProvider;

  private final Provider<Bus> busProvider;

  public PartnerAppController_Factory(
      Provider<PartnerAppsModel> appsModelProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<TimeLimiter> timeLimiterProvider,
      Provider<Bus> busProvider) {
    // These null checks are Java asserts and take effect only when assertions are enabled; a null
    // provider otherwise surfaces as a NullPointerException in get().
    assert appsModelProvider != null;
    this.appsModelProvider = appsModelProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert timeLimiterProvider != null;
    this.timeLimiterProvider = timeLimiterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PartnerAppController get() {
    return new PartnerAppController(
        appsModelProvider.get(),
        webServiceProvider.get(),
        sharedPreferencesProvider.get(),
        timeLimiterProvider.get(),
        busProvider.get());
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<PartnerAppController> create(
      Provider<PartnerAppsModel> appsModelProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<TimeLimiter> timeLimiterProvider,
      Provider<Bus> busProvider) {
    return new PartnerAppController_Factory(
        appsModelProvider,
        webServiceProvider,
        sharedPreferencesProvider,
        timeLimiterProvider,
        busProvider);
  }
}
