/*
 * Produces the Tracker: get obtains the Bus from its provider first, then has the module build a
 * MultiTracker from the three analytics adapters and that bus.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAroundModule_GetTrackerFactory implements Factory<Tracker> {
  private final PlayAroundModule module;
  private final Provider<Bus> busProvider;

  public PlayAroundModule_GetTrackerFactory(PlayAroundModule module, Provider<Bus> busProvider) {
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public Tracker get() {  
    // The bus is resolved before getTracker runs, so an error while building the bus surfaces here
    // before any tracker adapter is created.
    Tracker provided = module.getTracker(busProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Tracker> create(PlayAroundModule module, Provider<Bus> busProvider) {  
    return new PlayAroundModule_GetTrackerFactory(module, busProvider);  
  }
}
