/*
 * Supplies PlayAroundSdkController instances through Dagger's Factory interface, holding one
 * Provider per constructor dependency. The constructor and create() only store the five providers.
 * get() reads each provider once and calls the controller's injected constructor, which registers
 * the new controller on the bus it receives.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.facebook.FacebookService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAroundSdkController_Factory implements Factory<PlayAroundSdkController> {
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<FacebookService> facebookServiceProvider;
  private final Provider<PlayAroundSdkModel> sdkModelProvider;
  private final Provider<SharedPreferencesService> sharedPreferencesProvider;
  private final Provider<Bus> busProvider;

  public PlayAroundSdkController_Factory(
      Provider<PlayerModel> playerModelProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<PlayAroundSdkModel> sdkModelProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<Bus> busProvider) {  
    // These asserts reject a null provider only when Java assertions are enabled; otherwise the
    // null is stored and get() later fails with a NullPointerException.
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert facebookServiceProvider != null;
    this.facebookServiceProvider = facebookServiceProvider;
    assert sdkModelProvider != null;
    this.sdkModelProvider = sdkModelProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PlayAroundSdkController get() {  
    // Each call builds and bus-registers another controller. Its application stays null until
    // setApplication is called, which the broadcasting handlers need first.
    return new PlayAroundSdkController(
        playerModelProvider.get(),
        facebookServiceProvider.get(),
        sdkModelProvider.get(),
        sharedPreferencesProvider.get(),
        busProvider.get());
  }

  /**
   * Equivalent to the constructor. No provider is read until get().
   */
  public static Factory<PlayAroundSdkController> create(
      Provider<PlayerModel> playerModelProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<PlayAroundSdkModel> sdkModelProvider,
      Provider<SharedPreferencesService> sharedPreferencesProvider,
      Provider<Bus> busProvider) {  
    return new PlayAroundSdkController_Factory(playerModelProvider, facebookServiceProvider, sdkModelProvider, sharedPreferencesProvider, busProvider);
  }
}
