/*
 * Supplies the event bus by calling provideBus, which returns the Bus subclass that ignores
 * repeated register and unregister calls; a null result is rejected.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class PlayAroundModule_ProvideBusFactory implements Factory<Bus> {
  private final PlayAroundModule module;

  public PlayAroundModule_ProvideBusFactory(PlayAroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {  
    // provideBus makes a new bus on each call, so having a single shared bus depends on scoping
    // applied outside this class.
    Bus provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(PlayAroundModule module) {  
    return new PlayAroundModule_ProvideBusFactory(module);  
  }
}
