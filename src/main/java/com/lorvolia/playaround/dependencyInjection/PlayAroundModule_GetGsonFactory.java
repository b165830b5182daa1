/*
 * Produces the Gson binding: each get first pulls a BooleanAsIntAdapter from its provider and then
 * passes it to the module's getGson. The adapter is therefore resolved when get runs, not when
 * this factory is constructed.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.google.gson.Gson;
import com.lorvolia.playaround.dependencyInjection.gson.BooleanAsIntAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAroundModule_GetGsonFactory implements Factory<Gson> {
  private final PlayAroundModule module;
  private final Provider<BooleanAsIntAdapter> adapterProvider;

  public PlayAroundModule_GetGsonFactory(PlayAroundModule module, Provider<BooleanAsIntAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Gson get() {  
    Gson provided = module.getGson(adapterProvider.get());
    // A null from the module becomes an immediate NullPointerException here, rather than reaching
    // the converter and preferences service built from this Gson.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(PlayAroundModule module, Provider<BooleanAsIntAdapter> adapterProvider) {  
    return new PlayAroundModule_GetGsonFactory(module, adapterProvider);  
  }
}
