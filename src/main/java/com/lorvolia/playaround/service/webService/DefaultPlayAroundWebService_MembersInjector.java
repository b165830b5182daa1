/*
 * Fills the injectable fields of a DefaultPlayAroundWebService from two providers, one for the
 * REST API interface and one for Gson, by assigning the fields directly. The factory calls
 * injectMembers right after it constructs the service. Each call asks both providers again, so
 * whether services share an instance depends on how those providers are scoped.
 */
package com.lorvolia.playaround.service.webService;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultPlayAroundWebService_MembersInjector implements MembersInjector<DefaultPlayAroundWebService> {
  private final Provider<DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI> playAroundWebServiceRestAPIProvider;
  private final Provider<Gson> gsonProvider;

  public DefaultPlayAroundWebService_MembersInjector(
      Provider<DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI> playAroundWebServiceRestAPIProvider, Provider<Gson> gsonProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails at
    // the first injection instead.
    assert playAroundWebServiceRestAPIProvider != null;
    this.playAroundWebServiceRestAPIProvider = playAroundWebServiceRestAPIProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(DefaultPlayAroundWebService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playAroundWebServiceRestAPI = playAroundWebServiceRestAPIProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<DefaultPlayAroundWebService> create(
      Provider<DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI> playAroundWebServiceRestAPIProvider, Provider<Gson> gsonProvider) {
    return new DefaultPlayAroundWebService_MembersInjector(
        playAroundWebServiceRestAPIProvider, gsonProvider);
  }
}
