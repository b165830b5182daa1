/*
 * Dagger Factory for RealTimeMessagingController. It stores four providers and, on each get(),
 * pulls one value from each provider in constructor-argument order and builds a new controller
 * from them.
 */
package com.lorvolia.playaround.controller;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.realTimeMessaging.RealTimeMessagingService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeMessagingController_Factory implements Factory<RealTimeMessagingController>
{
  private final Provider<RealTimeMessagingService> serviceProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Gson> gsonProvider;

  public RealTimeMessagingController_Factory(Provider<RealTimeMessagingService> serviceProvider, Provider<PlayerModel> playerModelProvider, Provider<Bus> busProvider, Provider<Gson> gsonProvider)
  {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and shows up as a NullPointerException in get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RealTimeMessagingController get()
  {  
    // Each call constructs a new controller, and that controller registers itself on the bus and
    // with the service. Any single-instance behaviour has to come from the caller's scoping.
    return new RealTimeMessagingController(serviceProvider.get(), playerModelProvider.get(), busProvider.get(), gsonProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<RealTimeMessagingController> create(Provider<RealTimeMessagingService> serviceProvider, Provider<PlayerModel> playerModelProvider, Provider<Bus> busProvider, Provider<Gson> gsonProvider)
  {  
    return new RealTimeMessagingController_Factory(serviceProvider, playerModelProvider, busProvider, gsonProvider);
  }
}
