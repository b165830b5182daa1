/*
 * Supplies the seconds-scale TimeLimiter from the module and fails fast when the module returns
 * null.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.util.TimeLimiter;

import dagger.internal.Factory;

/**
 * Delegates to getSecondsTimeLimiter and returns a new limiter on each call.
 */
public final class PlayAroundModule_GetSecondsTimeLimiterFactory implements Factory<TimeLimiter> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetSecondsTimeLimiterFactory(PlayAroundModule module) {
    // Without assertions enabled this check is skipped, so a null module only fails when get is
    // called.
    assert module != null;
    this.module = module;
  }

  @Override
  public TimeLimiter get() {  
    TimeLimiter provided = module.getSecondsTimeLimiter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards to the constructor with no further checks.
   */
  public static Factory<TimeLimiter> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetSecondsTimeLimiterFactory(module);  
  }
}
