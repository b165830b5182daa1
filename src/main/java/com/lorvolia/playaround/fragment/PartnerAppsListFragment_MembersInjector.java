/*
 * Fills a PartnerAppsListFragment's @Inject fields from providers held since construction.
 * injectMembers runs the Fragment supertype injector first, then sets the bus, player model, Gson,
 * web service, partner apps model and tracker through get(). The ImageLoader provider is stored as
 * is, so image loaders are resolved only when the view asks. create forwards to the constructor
 * with the same argument order.
 */
package com.lorvolia.playaround.fragment;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerAppsListFragment_MembersInjector implements MembersInjector<PartnerAppsListFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<Bus> busProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayAroundWebService> webServiceProvider;
  private final Provider<PartnerAppsModel> partnerAppsModelProvider;
  private final Provider<Tracker> trackerProvider;

  /**
   * Parameter order puts the image loader provider right after the bus, unlike the field order, so
   * callers must follow the parameter list. The asserts fire only when assertions are enabled;
   * otherwise a null provider passes here.
   */
  public PartnerAppsListFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PlayerModel> playerModelProvider, Provider<Gson> gsonProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<PartnerAppsModel> partnerAppsModelProvider,
      Provider<Tracker> trackerProvider) {  
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert partnerAppsModelProvider != null;
    this.partnerAppsModelProvider = partnerAppsModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(PartnerAppsListFragment instance) {
    // A null target fails fast with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the fragment's own fields are assigned.
    fragmentInjector.injectMembers(instance);    instance.bus = busProvider.get();
    // The provider itself is stored; the fragment returns it from getImageLoaderProvider.
    instance.imageLoaderProvider = imageLoaderProvider;
    instance.playerModel = playerModelProvider.get();
    instance.gson = gsonProvider.get();
    instance.playAroundWebService = webServiceProvider.get();
    instance.partnerAppsModel = partnerAppsModelProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Same argument order as the constructor; each call builds a new injector.
   */
  public static MembersInjector<PartnerAppsListFragment> create(
      MembersInjector<Fragment> fragmentInjector, Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider,Provider<PlayerModel> playerModelProvider, Provider<Gson> gsonProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<PartnerAppsModel> partnerAppsModelProvider,
      Provider<Tracker> trackerProvider) {
    return new PartnerAppsListFragment_MembersInjector(
        fragmentInjector, busProvider,imageLoaderProvider,playerModelProvider, gsonProvider, webServiceProvider, partnerAppsModelProvider, trackerProvider);
  }
}
