/*
 * Fills the @Inject fields of a TimelineFragment for Dagger. The constructor, reached through
 * create, keeps the Fragment supertype injector and one provider per field. injectMembers then
 * runs the supertype injector and assigns each field. Six fields get a value resolved by get() at
 * injection time, while imageLoaderProvider receives the provider itself, so the fragment can ask
 * for loaders later.
 */
package com.lorvolia.playaround.fragment;

import android.support.v4.app.Fragment;

import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<TimelineModel> timelineModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<PlayAroundWebService> playAroundWebServiceProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Tracker> trackerProvider;

  public TimelineFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TimelineModel> timelineModelProvider,
      Provider<Bus> busProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<PlayAroundWebService> playAroundWebServiceProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Tracker> trackerProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;  
    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;  
    assert playAroundWebServiceProvider != null;
    this.playAroundWebServiceProvider = playAroundWebServiceProvider;  
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
  }

  @Override
  public void injectMembers(TimelineFragment instance) {  
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on Fragment are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Stored as the Provider to match the Provider<ImageLoader> type of the field, and not
    // resolved here.
    instance.imageLoaderProvider = imageLoaderProvider;
    // Each get() runs once per injectMembers call. Whether later calls return the same object
    // depends on the provider's binding.
    instance.timelineModel = timelineModelProvider.get();
    instance.bus = busProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.playAroundWebService = playAroundWebServiceProvider.get();
    instance.playerModel = playerModelProvider.get();
    instance.tracker = trackerProvider.get();   
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<TimelineFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TimelineModel> timelineModelProvider,
      Provider<Bus> busProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<PlayAroundWebService> playAroundWebServiceProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Tracker> trackerProvider) {  
      return new TimelineFragment_MembersInjector(
          supertypeInjector, 
          imageLoaderProvider, 
          timelineModelProvider, 
          busProvider, 
          friendsModelProvider, 
          playAroundWebServiceProvider, 
          playerModelProvider, 
          trackerProvider);
  }
}
