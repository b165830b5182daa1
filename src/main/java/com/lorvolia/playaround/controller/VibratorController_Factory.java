/*
 * Builds VibratorController from providers for the player model and the bus. Both are stored and
 * only queried when get() is called.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VibratorController. Each get() creates and registers a new instance.
 */
public final class VibratorController_Factory implements Factory<VibratorController> {
  private final Provider<PlayerModel> playerModelProvider;

  private final Provider<Bus> busProvider;

  public VibratorController_Factory(
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider) {
    // These checks run only when assertions are enabled.
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public VibratorController get() {
    // The player model comes before the bus here, the reverse of AudioController's constructor, so
    // the argument order must follow this constructor.
    return new VibratorController(playerModelProvider.get(), busProvider.get());
  }

  public static Factory<VibratorController> create(
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider) {
    // Shortcut to the constructor.
    return new VibratorController_Factory(playerModelProvider, busProvider);
  }
}
