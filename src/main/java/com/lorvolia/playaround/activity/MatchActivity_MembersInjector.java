/*
 * Fills the dependency fields of a MatchActivity from providers it receives at construction.
 * injectMembers first passes the instance to the Activity-level injector and then writes five
 * fields. The image loader field gets its Provider itself, while the bus, player, friends and
 * timeline models are each resolved once through get(). create is a static factory that only
 * forwards its arguments to the constructor.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;

import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchActivity_MembersInjector implements MembersInjector<MatchActivity> {
  private final MembersInjector<Activity> activityInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<TimelineModel> timelineModelProvider;

  public MatchActivity_MembersInjector(MembersInjector<Activity> activityInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Bus> busProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<TimelineModel> timelineModelProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert activityInjector != null;
    this.activityInjector = activityInjector;    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;    assert busProvider != null;
    this.busProvider = busProvider;    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;  }

  @Override
  public void injectMembers(MatchActivity instance) {
    // A null target is rejected before any provider is touched, so nothing is resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared for the Activity supertype are injected before this class's own fields.
    activityInjector.injectMembers(instance);
    // The Provider itself is stored rather than an instance, so the activity decides when to call
    // get() for a loader.
    instance.imageLoaderProvider = imageLoaderProvider;
    // Each of these get() calls runs once per injection, and the activity keeps whatever instance
    // comes back.
    instance.bus = busProvider.get();
    instance.playerModel = playerModelProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.timelineModel = timelineModelProvider.get();
  }

  public static MembersInjector<MatchActivity> create(MembersInjector<Activity> activityInjector, Provider<ImageLoader> imageLoaderProvider, Provider<Bus> busProvider, Provider<PlayerModel> playerModelProvider, Provider<FriendsModel> friendsModelProvider, Provider<TimelineModel> timelineModelProvider) {  
      return new MatchActivity_MembersInjector(activityInjector, imageLoaderProvider, busProvider, playerModelProvider, friendsModelProvider, timelineModelProvider);
  }
}
