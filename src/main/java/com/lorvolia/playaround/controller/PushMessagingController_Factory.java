/*
 * Builds PushMessagingController from providers of the player model, the push messaging service
 * and the bus. Each get() constructs a new controller that registers on the bus and makes itself
 * the service's delegate. Its context stays unset until setContext is called, which push
 * registration and cancelling notifications on resume both need.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.pushMessaging.PushMessagingService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessagingController_Factory implements Factory<PushMessagingController> {
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<PushMessagingService> pushMessagingServiceProvider;
  private final Provider<Bus> busProvider;

  public PushMessagingController_Factory(
      Provider<PlayerModel> playerModelProvider,
      Provider<PushMessagingService> pushMessagingServiceProvider,
      Provider<Bus> busProvider) {  
    // Enforced only when Java assertions are enabled.
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert pushMessagingServiceProvider != null;
    this.pushMessagingServiceProvider = pushMessagingServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PushMessagingController get() {  
    // Argument order matches the constructor: player model, push messaging service, bus.
    return new PushMessagingController(
        playerModelProvider.get(),
        pushMessagingServiceProvider.get(),
        busProvider.get());
  }

  public static Factory<PushMessagingController> create(
      Provider<PlayerModel> playerModelProvider,
      Provider<PushMessagingService> pushMessagingServiceProvider,
      Provider<Bus> busProvider) {  
    return new PushMessagingController_Factory(playerModelProvider, pushMessagingServiceProvider, busProvider);
  }
}
