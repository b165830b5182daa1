/*
 * Dagger Factory for SharedPreferencesController that combines constructor injection with field
 * injection. get() builds the controller from three providers and then runs the members injector
 * on the new instance before returning it.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesController_Factory implements Factory<SharedPreferencesController>
{
  private final MembersInjector<SharedPreferencesController> membersInjector;
  private final Provider<Bus> busProvider;
  private final Provider<SharedPreferencesService> preferencesServiceProvider;
  private final Provider<PlayerModel> playerModelProvider;

  public SharedPreferencesController_Factory(MembersInjector<SharedPreferencesController> membersInjector, Provider<Bus> busProvider, Provider<SharedPreferencesService> preferencesServiceProvider, Provider<PlayerModel> playerModelProvider)
  {  
    // Like the other checks, this runs only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert preferencesServiceProvider != null;
    this.preferencesServiceProvider = preferencesServiceProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
  }

  @Override
  public SharedPreferencesController get()
  {  
    SharedPreferencesController instance = new SharedPreferencesController(busProvider.get(), preferencesServiceProvider.get(), playerModelProvider.get());
    // Runs after the constructor has already registered on the bus, so it replaces the bus field
    // with another value from busProvider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SharedPreferencesController> create(MembersInjector<SharedPreferencesController> membersInjector, Provider<Bus> busProvider, Provider<SharedPreferencesService> preferencesServiceProvider, Provider<PlayerModel> playerModelProvider)
  {  
    // Static creation method mirroring the constructor's argument order.
    return new SharedPreferencesController_Factory(membersInjector, busProvider, preferencesServiceProvider, playerModelProvider);
  }
}
