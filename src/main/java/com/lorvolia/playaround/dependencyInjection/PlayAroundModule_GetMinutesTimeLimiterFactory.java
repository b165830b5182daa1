/*
 * Supplies the minutes-scale TimeLimiter for the injector by delegating to the module and
 * rejecting a null result.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.util.TimeLimiter;

import dagger.internal.Factory;

/**
 * Delegates to getMinutesTimeLimiter; nothing is cached here, so every get() returns a new
 * limiter.
 */
public final class PlayAroundModule_GetMinutesTimeLimiterFactory implements Factory<TimeLimiter> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetMinutesTimeLimiterFactory(PlayAroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TimeLimiter get() {  
    TimeLimiter provided = module.getMinutesTimeLimiter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * create only forwards to the constructor, so it carries the same assertion on the module.
   */
  public static Factory<TimeLimiter> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetMinutesTimeLimiterFactory(module);  
  }
}
