/*
 * Builds ApplicationController from six providers, one for each constructor argument. The
 * providers are stored, not called, when the factory is made. Each one is queried only inside
 * get(), so the dependencies are resolved each time an instance is requested. create is a static
 * shortcut to the constructor.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ApplicationController. The controllers it gets are the scoped instances.
 */
public final class ApplicationController_Factory implements Factory<ApplicationController> {
  /**
   * Each provider field matches one ApplicationController constructor parameter, in the same
   * order.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RealTimeMessagingController> realTimeMessagingControllerProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<DialogController> dialogControllerProvider;

  private final Provider<PlayAroundSdkController> playAroundSdkControllerProvider;

  public ApplicationController_Factory(
      Provider<Bus> busProvider,
      Provider<Tracker> trackerProvider,
      Provider<RealTimeMessagingController> realTimeMessagingControllerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DialogController> dialogControllerProvider,
      Provider<PlayAroundSdkController> playAroundSdkControllerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert busProvider != null;
    this.busProvider = busProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert realTimeMessagingControllerProvider != null;
    this.realTimeMessagingControllerProvider = realTimeMessagingControllerProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert dialogControllerProvider != null;
    this.dialogControllerProvider = dialogControllerProvider;
    assert playAroundSdkControllerProvider != null;
    this.playAroundSdkControllerProvider = playAroundSdkControllerProvider;
  }

  @Override
  public ApplicationController get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order: bus, tracker, messaging, location, dialog, SDK.
    return new ApplicationController(busProvider.get(), trackerProvider.get(), realTimeMessagingControllerProvider.get(), locationServiceProvider.get(), dialogControllerProvider.get(), playAroundSdkControllerProvider.get());
  }

  /**
   * Same as calling the constructor; it returns the factory under its Factory interface.
   */
  public static Factory<ApplicationController> create(
      Provider<Bus> busProvider,
      Provider<Tracker> trackerProvider,
      Provider<RealTimeMessagingController> realTimeMessagingControllerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DialogController> dialogControllerProvider,
      Provider<PlayAroundSdkController> playAroundSdkControllerProvider) {
    return new ApplicationController_Factory(busProvider, trackerProvider, realTimeMessagingControllerProvider, locationServiceProvider, dialogControllerProvider, playAroundSdkControllerProvider);
  }
}
