/*
 * Fills the @Inject fields of a UserPhotoFragment for Dagger. The constructor, reached through the
 * static create factory, keeps the Fragment supertype injector and three providers, asserting that
 * each is non-null when Java assertions are enabled. injectMembers rejects a null fragment and
 * runs the supertype injector first. It then gives the fragment the ImageLoader provider itself
 * and resolves PlayerModel and FriendsModel through get().
 */
package com.lorvolia.playaround.fragment;

import android.support.v4.app.Fragment;

import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPhotoFragment_MembersInjector implements MembersInjector<UserPhotoFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<FriendsModel> friendsModelProvider;

  public UserPhotoFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<FriendsModel> friendsModelProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;  
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;  
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;  
  }

  @Override
  public void injectMembers(UserPhotoFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider itself is stored because the fragment calls get() only when it loads a photo.
    instance.imageLoaderProvider = imageLoaderProvider;
    // Resolved at each injectMembers call, which UserPhotoFragment makes in every onCreateView.
    instance.playerModel = playerModelProvider.get();
    instance.friendsModel = friendsModelProvider.get();   
  }

  public static MembersInjector<UserPhotoFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerModel> playerModelProvider,
      Provider<FriendsModel> friendsModelProvider) {  
      return new UserPhotoFragment_MembersInjector(
          supertypeInjector, 
          imageLoaderProvider, 
          playerModelProvider, 
          friendsModelProvider);
  }
}
