/*
 * Supplies a TimeLimiter from the module; the provider method is unscoped and this class keeps no
 * reference to the result, so each get yields a separate limiter.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.util.TimeLimiter;

import dagger.internal.Factory;

/**
 * Delegates to getHoursTimeLimiter, the plural-hours scale, not the single-hour one.
 */
public final class PlayAroundModule_GetHoursTimeLimiterFactory implements Factory<TimeLimiter> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetHoursTimeLimiterFactory(PlayAroundModule module) {
    // This is checked only when assertions are enabled; with them off, a null module is stored and
    // the failure moves to the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public TimeLimiter get() {  
    TimeLimiter provided = module.getHoursTimeLimiter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TimeLimiter> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetHoursTimeLimiterFactory(module);  
  }
}
