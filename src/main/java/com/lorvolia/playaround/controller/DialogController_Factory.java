/*
 * Builds a DialogController for the injector, pulling a Bus and a PlayerModel from their providers
 * each time get is called.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogController_Factory implements Factory<DialogController> {
  private final Provider<Bus> busProvider;
  private final Provider<PlayerModel> playerModelProvider;

  public DialogController_Factory(Provider<Bus> busProvider,
      Provider<PlayerModel> playerModelProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
  }

  @Override
  public DialogController get() {  
    // Each call constructs a new controller, and that controller registers itself on the bus in
    // its constructor.
    return new DialogController(busProvider.get(), playerModelProvider.get());
  }

  public static Factory<DialogController> create(
      Provider<Bus> busProvider, Provider<PlayerModel> playerModelProvider) {  
    return new DialogController_Factory(busProvider, playerModelProvider);
  }
}
