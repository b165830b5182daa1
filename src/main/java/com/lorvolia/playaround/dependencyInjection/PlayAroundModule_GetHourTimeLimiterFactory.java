/*
 * Supplies a TimeLimiter by calling the module on each get; the module builds a new limiter per
 * call, so holders never share an instance.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.util.TimeLimiter;

import dagger.internal.Factory;

/**
 * Delegates to getHourTimeLimiter, the single-hour scale, distinct from the plural hours
 * binding.
 */
public final class PlayAroundModule_GetHourTimeLimiterFactory implements Factory<TimeLimiter> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetHourTimeLimiterFactory(PlayAroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TimeLimiter get() {  
    TimeLimiter provided = module.getHourTimeLimiter();
    // Enforces the contract that the provider method returns an object: a null fails here with the
    // message below rather than leaving an injected field empty.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TimeLimiter> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetHourTimeLimiterFactory(module);  
  }
}
