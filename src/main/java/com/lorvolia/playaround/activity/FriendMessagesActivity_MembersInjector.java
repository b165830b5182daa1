/*
 * Fills the conversation screen's injected fields after letting the supertype injector run. The
 * image loader field receives the provider object itself rather than the result of get(), so no
 * loader is built at injection time. Every other provider is asked once, in field order. The
 * constructor asserts that each argument is non-null, and create only forwards to it.
 */
package com.lorvolia.playaround.activity;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the conversation screen's injected fields; the image loader is kept as a provider.
 */
public final class FriendMessagesActivity_MembersInjector implements MembersInjector<FriendMessagesActivity> {
  /**
   * Called before any field of the screen is set.
   */
  private final MembersInjector<FriendMessagesActivity> supertypeInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<ExternalParameterModel> externalParameterModelProvider;

  public FriendMessagesActivity_MembersInjector(
      MembersInjector<FriendMessagesActivity> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Tracker> trackerProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<ExternalParameterModel> externalParameterModelProvider) {
    // Checked only when assertions are enabled; otherwise a null surfaces later, as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert externalParameterModelProvider != null;
    this.externalParameterModelProvider = externalParameterModelProvider;
  }

  @Override
  public void injectMembers(FriendMessagesActivity instance) {
    // A null screen is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Stores the provider, not an instance; what each later get() by the screen or its view
    // returns is up to that provider.
    instance.imageLoaderProvider = imageLoaderProvider;
    // From here each get() runs now, in field order; an exception stops injection and leaves the
    // remaining fields null.
    instance.bus = busProvider.get();
    instance.gson = gsonProvider.get();
    instance.playerModel = playerModelProvider.get();
    instance.tracker = trackerProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.externalParameterModel = externalParameterModelProvider.get();
  }

  /**
   * Same parameters and order as the constructor, to which it forwards; each call returns a new
   * injector.
   */
  public static MembersInjector<FriendMessagesActivity> create(
      MembersInjector<FriendMessagesActivity> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Tracker> trackerProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<ExternalParameterModel> externalParameterModelProvider) {
    return new FriendMessagesActivity_MembersInjector(supertypeInjector, imageLoaderProvider, busProvider, gsonProvider, playerModelProvider, trackerProvider, friendsModelProvider, externalParameterModelProvider);
  }
}
