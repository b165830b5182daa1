/*
 * Yields the Retrofit Gson converter by fetching Gson from its provider and passing it to the
 * module's gsonConverter method.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.converter.GsonConverter;

public final class PlayAroundModule_GsonConverterFactory implements Factory<GsonConverter> {
  private final PlayAroundModule module;
  private final Provider<Gson> gsonProvider;

  public PlayAroundModule_GsonConverterFactory(PlayAroundModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverter get() {  
    // Gson is resolved in get rather than in the constructor, so this factory can be constructed
    // before the Gson binding has ever been built.
    GsonConverter provided = module.gsonConverter(gsonProvider.get());
    // The module must never return null here; a null would otherwise reach Retrofit's conversion
    // step as a missing converter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GsonConverter> create(PlayAroundModule module, Provider<Gson> gsonProvider) {  
    return new PlayAroundModule_GsonConverterFactory(module, gsonProvider);  
  }
}
