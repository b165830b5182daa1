package com.lorvolia.playaround.fragment.profile.photoPicker;

import android.support.v4.app.Fragment;

import com.lorvolia.playaround.service.image.ImageLoader;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable fields of PhotoPickerPhotosFragment. The constructor holds a Fragment
 * supertype injector and providers for Bus and ImageLoader; injectMembers first applies the
 * supertype injector, then assigns a bus from its provider and stores the ImageLoader provider
 * directly. create builds the same injector statically.
 */
public final class PhotoPickerPhotosFragment_MembersInjector implements MembersInjector<PhotoPickerPhotosFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<Bus> busProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public PhotoPickerPhotosFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // Null checks happen only when JVM assertions are enabled.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PhotoPickerPhotosFragment instance) {  
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // One bus instance is obtained per injection; the loader provider is kept unresolved for later
    // use.
    instance.bus = busProvider.get();
    instance.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PhotoPickerPhotosFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider) {  
      // Lets generated component code build the injector without calling the constructor directly.
      return new PhotoPickerPhotosFragment_MembersInjector(fragmentInjector, busProvider, imageLoaderProvider);
  }
}
