/*
 * Dagger members injector that sets FacebookService's package-visible gson field from a Provider.
 * A null instance is rejected with a NullPointerException.
 */
package com.lorvolia.playaround.service.facebook;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookService_MembersInjector
    implements MembersInjector<FacebookService> {
  private final Provider<Gson> gsonProvider;

  public FacebookService_MembersInjector(Provider<Gson> gsonProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(FacebookService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a value on each injection, so whether instances share one Gson depends
    // on the provider.
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<FacebookService> create(Provider<Gson> gsonProvider) {    return new FacebookService_MembersInjector(gsonProvider);
  }
}
