/*
 * Builds the shared-preferences service on demand: each get resolves Gson from its provider and
 * passes it to the module. The service thus serialises with whatever Gson that provider returns,
 * which is the shared instance when the provider is scoped.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.google.gson.Gson;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAroundModule_GetSharedPreferencesServiceFactory implements Factory<SharedPreferencesService> {
  private final PlayAroundModule module;
  private final Provider<Gson> gsonProvider;

  public PlayAroundModule_GetSharedPreferencesServiceFactory(PlayAroundModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    // Both dependencies are asserted to be non-null; with assertions disabled, a missing
    // gsonProvider would surface only as a NullPointerException inside get.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesService get() {  
    SharedPreferencesService provided = module.getSharedPreferencesService(gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferencesService> create(PlayAroundModule module, Provider<Gson> gsonProvider) {  
    return new PlayAroundModule_GetSharedPreferencesServiceFactory(module, gsonProvider);  
  }
}
