/*
 * Fills SettingsFragment's four @Inject fields after running the Fragment supertype injector. The
 * player model, bus and tracker are fetched with get() at injection time, while the ImageLoader
 * provider is stored as is. create forwards to the constructor in the same argument order.
 */
package com.lorvolia.playaround.fragment;

import android.support.v4.app.Fragment;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Tracker> trackerProvider;

  /**
   * The asserts fire only when assertions are enabled; otherwise a null provider is accepted here.
   */
  public SettingsFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<ImageLoader> imageLoaderProvider, Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider, Provider<Tracker> trackerProvider) {  
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null target fails fast with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // The provider itself is stored; SettingsFragment returns it to its view through
    // getImageLoaderProvider.
    instance.imageLoaderProvider = imageLoaderProvider;
    instance.playerModel = playerModelProvider.get();
    instance.bus = busProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(
      MembersInjector<Fragment> fragmentInjector, Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider, Provider<Tracker> trackerProvider) {
    return new SettingsFragment_MembersInjector(fragmentInjector, imageLoaderProvider, playerModelProvider, busProvider, trackerProvider);
  }
}
