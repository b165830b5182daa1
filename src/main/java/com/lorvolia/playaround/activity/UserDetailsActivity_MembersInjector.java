/*
 * Fills the dependency fields of a UserDetailsActivity under Dagger's MembersInjector contract.
 * Construction stores one injector for the FragmentActivity supertype and one Provider per
 * dependency. injectMembers runs the supertype injector before it writes the activity's own
 * fields, so base-class injection always comes first. Most providers are resolved once with get()
 * during injection. The image loader is handed over as the Provider itself, so the activity can
 * ask it for instances later.
 */
package com.lorvolia.playaround.activity;

import android.support.v4.app.FragmentActivity;

import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  /**
   * Applied to the instance before any UserDetailsActivity field is set, so dependencies declared
   * for FragmentActivity are in place first.
   */
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<Tracker> trackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PlayAroundWebService> playAroundWebServiceProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<TimelineModel> timelineModelProvider;

  public UserDetailsActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<Tracker> trackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundWebService> playAroundWebServiceProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<TimelineModel> timelineModelProvider) {  
    // These asserts reject null arguments only when assertions are enabled at runtime. Otherwise a
    // null provider is stored and only fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playAroundWebServiceProvider != null;
    this.playAroundWebServiceProvider = playAroundWebServiceProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // A null target fails at once with an explicit message, before the supertype injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.tracker = trackerProvider.get();
    // Unlike the other fields, this stores the provider rather than a resolved instance. Each
    // later get() by the activity then returns a new or shared ImageLoader, as the provider's own
    // scoping decides.
    instance.imageLoaderProvider = imageLoaderProvider;
    instance.bus = busProvider.get();
    // Each get() below runs exactly once per injectMembers call, in the order written, so the
    // activity keeps the instances handed out at injection time.
    instance.playAroundWebService = playAroundWebServiceProvider.get();
    instance.playerModel = playerModelProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.timelineModel = timelineModelProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor and does nothing beyond calling it.
   */
  public static MembersInjector<UserDetailsActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<Tracker> trackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundWebService> playAroundWebServiceProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<TimelineModel> timelineModelProvider) {  
    return new UserDetailsActivity_MembersInjector(supertypeInjector, trackerProvider, imageLoaderProvider, busProvider, playAroundWebServiceProvider, playerModelProvider, friendsModelProvider, timelineModelProvider);
  }
}
