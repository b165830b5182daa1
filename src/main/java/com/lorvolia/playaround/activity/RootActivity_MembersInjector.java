/*
 * Fills RootActivity's injected fields from providers. It runs the FragmentActivity injector
 * first, then assigns each field. The image loader is stored as the provider itself, so the
 * activity can obtain instances later. Every other field receives the result of one get() call per
 * injection.
 */
package com.lorvolia.playaround.activity;

import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<Tracker> trackerProvider;

  public RootActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<Tracker> trackerProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;  
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // A null activity fails fast with a message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Unlike the other fields, no get() is called here, so no ImageLoader is created during
    // injection.
    instance.imageLoaderProvider = imageLoaderProvider;
    instance.playerModel = playerModelProvider.get();
    instance.bus = busProvider.get();
    instance.gson = gsonProvider.get();
    instance.friendsModel = friendsModelProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<RootActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<FriendsModel> friendsModelProvider,
      Provider<Tracker> trackerProvider) {  
    // Factory with the same argument order as the constructor.
    return new RootActivity_MembersInjector(supertypeInjector, imageLoaderProvider, playerModelProvider, busProvider, gsonProvider, friendsModelProvider, trackerProvider);
  }
}
