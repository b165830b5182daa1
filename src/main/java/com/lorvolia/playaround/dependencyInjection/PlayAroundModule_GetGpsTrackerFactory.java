/*
 * Builds the location service by calling the module's getGpsTracker on every get, with no caching
 * in this class, and refuses a null result.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.location.LocationService;

import dagger.internal.Factory;

public final class PlayAroundModule_GetGpsTrackerFactory implements Factory<LocationService> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetGpsTrackerFactory(PlayAroundModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails later with a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationService get() {  
    LocationService provided = module.getGpsTracker();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationService> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetGpsTrackerFactory(module);  
  }
}
