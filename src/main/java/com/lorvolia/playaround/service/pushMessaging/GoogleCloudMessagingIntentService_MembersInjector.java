/*
 * Sets every injected field of the push service in one call. After the supertype injector runs,
 * the bus, Gson, and the friends, timeline and player models are each resolved from their provider
 * at injection time. The image loader's provider is stored unresolved, so a loader is created only
 * when the service calls get on it.
 */
package com.lorvolia.playaround.service.pushMessaging;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the push service's injected fields; the image loader is kept as a provider.
 */
public final class GoogleCloudMessagingIntentService_MembersInjector implements MembersInjector<GoogleCloudMessagingIntentService> {
  /**
   * Runs first in injectMembers, for the fields declared in supertypes.
   */
  private final MembersInjector<GoogleCloudMessagingIntentService> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<TimelineModel> timelineModelProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public GoogleCloudMessagingIntentService_MembersInjector(
      MembersInjector<GoogleCloudMessagingIntentService> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<TimelineModel> timelineModelProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These checks run only with Java assertions enabled; without them a null provider is stored
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(GoogleCloudMessagingIntentService instance) {
    // A null service fails here with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get runs on every injectMembers call. The service injects itself for each intent, so
    // the provider's scoping decides whether it receives the same object again.
    instance.bus = busProvider.get();
    instance.gson = gsonProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.timelineModel = timelineModelProvider.get();
    instance.playerModel = playerModelProvider.get();
    // No get here: the service keeps the provider and resolves a loader when it needs one.
    instance.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * A static factory that passes its arguments on to the constructor in the same order.
   */
  public static MembersInjector<GoogleCloudMessagingIntentService> create(
      MembersInjector<GoogleCloudMessagingIntentService> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<TimelineModel> timelineModelProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GoogleCloudMessagingIntentService_MembersInjector(supertypeInjector, busProvider, gsonProvider, friendsModelProvider, timelineModelProvider, playerModelProvider, imageLoaderProvider);
  }
}
