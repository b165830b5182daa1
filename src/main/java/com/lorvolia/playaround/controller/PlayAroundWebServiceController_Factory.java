/*
 * Builds PlayAroundWebServiceController from a web service provider and a bus provider. Each get()
 * creates a new controller, whose constructor registers it on the bus and sets it as the web
 * service's delegate.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAroundWebServiceController_Factory implements Factory<PlayAroundWebServiceController> {
  private final Provider<PlayAroundWebService> webServiceProvider;
  private final Provider<Bus> busProvider;

  public PlayAroundWebServiceController_Factory(
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<Bus> busProvider) {  
    // Checked only when Java assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PlayAroundWebServiceController get() {  
    // Arguments follow the controller constructor's order: web service, then bus.
    return new PlayAroundWebServiceController(
        webServiceProvider.get(), busProvider.get());
  }

  public static Factory<PlayAroundWebServiceController> create(
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<Bus> busProvider) {  
    return new PlayAroundWebServiceController_Factory(webServiceProvider, busProvider);
  }
}
