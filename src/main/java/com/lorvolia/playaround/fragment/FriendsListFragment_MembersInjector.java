/*
 * Fills a FriendsListFragment's @Inject fields from providers held since construction.
 * injectMembers first runs the Fragment supertype injector, then sets the bus, models, Gson, web
 * service and tracker by calling get() on their providers. The ImageLoader provider itself is
 * stored, so the fragment resolves image loaders only when asked. create is a static factory that
 * forwards to the constructor in the same argument order.
 */
package com.lorvolia.playaround.fragment;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsListFragment_MembersInjector implements MembersInjector<FriendsListFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<Bus> busProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayAroundWebService> webServiceProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<Tracker> trackerProvider;

  /**
   * Parameter order (bus, image loader, player model, Gson, web service, friends model, tracker)
   * differs from the field order, so callers must follow the parameter list. The asserts fire only
   * when the JVM runs with assertions enabled; otherwise a null provider is accepted here.
   */
  public FriendsListFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PlayerModel> playerModelProvider, Provider<Gson> gsonProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<FriendsModel> friendsModelProvider,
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
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(FriendsListFragment instance) {
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the fragment's own fields are set; each get() returns
    // whatever instance its provider binding supplies.
    fragmentInjector.injectMembers(instance);    instance.bus = busProvider.get();
    // The provider, not an ImageLoader, is assigned; the fragment hands it to its view through
    // getImageLoaderProvider.
    instance.imageLoaderProvider = imageLoaderProvider;
    instance.playerModel = playerModelProvider.get();
    instance.gson = gsonProvider.get();
    instance.playAroundWebService = webServiceProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Same argument order as the constructor; each call returns a new injector.
   */
  public static MembersInjector<FriendsListFragment> create(
      MembersInjector<Fragment> fragmentInjector, Provider<Bus> busProvider, Provider<ImageLoader> imageLoaderProvider,Provider<PlayerModel> playerModelProvider, Provider<Gson> gsonProvider,
      Provider<PlayAroundWebService> webServiceProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<Tracker> trackerProvider) {
    return new FriendsListFragment_MembersInjector(
        fragmentInjector, busProvider,imageLoaderProvider,playerModelProvider, gsonProvider, webServiceProvider, friendsModelProvider, trackerProvider);
  }
}
