package com.lorvolia.playaround.fragment.profile.photoPicker;

import android.support.v4.app.Fragment;

import com.lorvolia.playaround.service.image.ImageLoader;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of PhotoPickerAlbumsFragment for the dependency graph. The
 * constructor keeps a Fragment supertype injector plus providers for the Bus and ImageLoader;
 * injectMembers runs the supertype injector, then sets bus from its provider and stores the
 * ImageLoader provider itself. create is the static factory for the same object.
 */
public final class PhotoPickerAlbumsFragment_MembersInjector implements MembersInjector<PhotoPickerAlbumsFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<Bus> busProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public PhotoPickerAlbumsFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // These asserts only check anything when JVM assertions are enabled; otherwise a null passes
    // through.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PhotoPickerAlbumsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields.
    fragmentInjector.injectMembers(instance);
    // The bus is fetched once per injection, while the image loader provider is kept so the
    // fragment can obtain loaders later.
    instance.bus = busProvider.get();
    instance.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PhotoPickerAlbumsFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider) {  
      return new PhotoPickerAlbumsFragment_MembersInjector(fragmentInjector, busProvider, imageLoaderProvider);
  }
}
