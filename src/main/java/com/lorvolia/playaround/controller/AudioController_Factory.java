/*
 * Builds AudioController from a bus provider and a player model provider. Both are stored and only
 * queried in get().
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AudioController. Each get() creates and registers a new instance.
 */
public final class AudioController_Factory implements Factory<AudioController> {
  private final Provider<Bus> busProvider;

  private final Provider<PlayerModel> playerModelProvider;

  public AudioController_Factory(
      Provider<Bus> busProvider,
      Provider<PlayerModel> playerModelProvider) {
    // Checked only when assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
  }

  @Override
  public AudioController get() {
    // The bus is fetched first and the player model second, matching the constructor.
    return new AudioController(busProvider.get(), playerModelProvider.get());
  }

  public static Factory<AudioController> create(
      Provider<Bus> busProvider,
      Provider<PlayerModel> playerModelProvider) {
    // Shortcut to the constructor, returned as a Factory.
    return new AudioController_Factory(busProvider, playerModelProvider);
  }
}
