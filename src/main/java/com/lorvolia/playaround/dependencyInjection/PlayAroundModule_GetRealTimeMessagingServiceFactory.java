/*
 * Wraps the module's real-time messaging method as a factory: get calls it, checks the result
 * against null and returns it. No state is kept beyond the module.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.realTimeMessaging.RealTimeMessagingService;

import dagger.internal.Factory;

public final class PlayAroundModule_GetRealTimeMessagingServiceFactory implements Factory<RealTimeMessagingService> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetRealTimeMessagingServiceFactory(PlayAroundModule module) {
    // Active only when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public RealTimeMessagingService get() {  
    RealTimeMessagingService provided = module.getRealTimeMessagingService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static Factory<RealTimeMessagingService> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetRealTimeMessagingServiceFactory(module);  
  }
}
