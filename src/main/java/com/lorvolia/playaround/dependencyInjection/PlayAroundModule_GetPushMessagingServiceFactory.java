/*
 * Provides the push messaging service by calling the module's getPushMessagingService on every
 * get. This class stores only the module, so any reuse implied by @Singleton on that method is not
 * done here.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.pushMessaging.PushMessagingService;

import dagger.internal.Factory;

public final class PlayAroundModule_GetPushMessagingServiceFactory implements Factory<PushMessagingService> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetPushMessagingServiceFactory(PlayAroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushMessagingService get() {  
    PushMessagingService provided = module.getPushMessagingService();
    // Turns a null result into an error at once instead of handing it to the injected target.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushMessagingService> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetPushMessagingServiceFactory(module);  
  }
}
