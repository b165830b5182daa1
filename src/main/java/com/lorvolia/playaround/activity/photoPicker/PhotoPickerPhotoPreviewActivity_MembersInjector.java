/*
 * Fills the @Inject fields of PhotoPickerPhotoPreviewActivity after running the plain Activity
 * injector. The Bus is resolved once through get(). The ImageLoader provider itself is stored, so
 * loaders are obtained only when someone later calls get() on it. create wraps the constructor,
 * and the null asserts run only when assertions are enabled.
 */
package com.lorvolia.playaround.activity.photoPicker;

import android.app.Activity;

import com.lorvolia.playaround.service.image.ImageLoader;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPickerPhotoPreviewActivity_MembersInjector implements MembersInjector<PhotoPickerPhotoPreviewActivity> {
  private final MembersInjector<Activity> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public PhotoPickerPhotoPreviewActivity_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PhotoPickerPhotoPreviewActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    // Stored unresolved, to match the field's type, Provider<ImageLoader>.
    instance.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PhotoPickerPhotoPreviewActivity> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    return new PhotoPickerPhotoPreviewActivity_MembersInjector(
        supertypeInjector, busProvider, imageLoaderProvider);
  }
}
