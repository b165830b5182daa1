/*
 * Builds UserController from providers for the bus, the web service and the player model. They are
 * stored at construction and only queried in get(), so each request resolves them again. create
 * forwards to the constructor.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UserController. Each get() creates and registers a new instance.
 */
public final class UserController_Factory implements Factory<UserController> {
  private final Provider<Bus> busProvider;

  private final Provider<PlayAroundWebService> webServiceProvider;

  private final Provider<PlayerModel> playerModelProvider;

  public UserController_Factory(
      Provider<Bus> busProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<PlayerModel> playerModelProvider) {
    // These null checks run only when assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
  }

  @Override
  public UserController get() {
    // The bus is fetched first, then the web service, then the player model, as the constructor
    // expects.
    return new UserController(busProvider.get(), webServiceProvider.get(), playerModelProvider.get());
  }

  public static Factory<UserController> create(
      Provider<Bus> busProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<PlayerModel> playerModelProvider) {
    // Shortcut to the constructor, returned as a Factory.
    return new UserController_Factory(busProvider, webServiceProvider, playerModelProvider);
  }
}
