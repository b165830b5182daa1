/*
 * Fills the two @Inject fields of PhotoPickerActivity. injectMembers first runs the
 * FragmentActivity injector, then takes one PlayerModel and one Bus from their providers and
 * stores them in the fields. create is a static factory over the constructor, and the null asserts
 * there run only when assertions are enabled.
 */
package com.lorvolia.playaround.activity.photoPicker;

import android.support.v4.app.FragmentActivity;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPickerActivity_MembersInjector implements MembersInjector<PhotoPickerActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;

  public PhotoPickerActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PhotoPickerActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is resolved once per injection, and the activity keeps the returned instances
    // in its fields.
    instance.playerModel = playerModelProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PhotoPickerActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider) {  
    return new PhotoPickerActivity_MembersInjector(
        supertypeInjector, playerModelProvider, busProvider);
  }
}
