/*
 * Hands out image loaders: each get calls getImageLoader, which builds a new Picasso-backed
 * adapter on the module's context.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.image.ImageLoader;

import dagger.internal.Factory;

public final class PlayAroundModule_GetImageLoaderFactory implements Factory<ImageLoader> {
  private final PlayAroundModule module;

  public PlayAroundModule_GetImageLoaderFactory(PlayAroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageLoader get() {  
    ImageLoader provided = module.getImageLoader();
    // A null loader is rejected at once, so an injected field never ends up null without an error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ImageLoader> create(PlayAroundModule module) {  
    return new PlayAroundModule_GetImageLoaderFactory(module);  
  }
}
