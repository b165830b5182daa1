/*
 * Injects LoginActivity's fields under Dagger's MembersInjector contract. The constructor, or the
 * equivalent static create, stores a FragmentActivity supertype injector and one Provider per
 * dependency. injectMembers runs the supertype injector first and then assigns the activity's own
 * fields. Tracker, PlayerModel, Bus and PlayAroundSdkModel are resolved once with get(). The
 * ImageLoader provider is stored as it is and later handed on to the LoginView.
 */
package com.lorvolia.playaround.activity.login;

import android.support.v4.app.FragmentActivity;

import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<Tracker> trackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PlayAroundSdkModel> playAroundSdkModelProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<Tracker> trackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundSdkModel> playAroundSdkModelProvider) {  
    // These asserts run only when assertions are enabled. Without them a null argument is stored
    // and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playAroundSdkModelProvider != null;
    this.playAroundSdkModelProvider = playAroundSdkModelProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejects a null target explicitly, before the supertype injector or any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the fields below, so anything injected for FragmentActivity is in place first.
    supertypeInjector.injectMembers(instance);
    instance.tracker = trackerProvider.get();
    // Stored unresolved; the activity returns this same provider from getImageLoaderProvider.
    instance.imageLoaderProvider = imageLoaderProvider;
    instance.playerModel = playerModelProvider.get();
    instance.bus = busProvider.get();
    instance.playAroundSdkModel = playAroundSdkModelProvider.get();
  }

  /**
   * Same argument order as the constructor; does nothing beyond calling it.
   */
  public static MembersInjector<LoginActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<Tracker> trackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundSdkModel> playAroundSdkModelProvider) {  
    return new LoginActivity_MembersInjector(supertypeInjector, trackerProvider, imageLoaderProvider, playerModelProvider, busProvider, playAroundSdkModelProvider);
  }
}
