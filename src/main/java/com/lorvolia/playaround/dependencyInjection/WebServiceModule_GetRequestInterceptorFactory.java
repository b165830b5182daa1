/*
 * Produces the request interceptor for the container from a player model and a Gson instance taken
 * from their providers, through the module method. Each get() asks both providers again and
 * creates a new interceptor; a null from the module becomes a NullPointerException.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.google.gson.Gson;
import com.lorvolia.playaround.model.user.PlayerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RequestInterceptor;

public final class WebServiceModule_GetRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final WebServiceModule module;
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<Gson> gsonProvider;

  public WebServiceModule_GetRequestInterceptorFactory(WebServiceModule module, Provider<PlayerModel> playerModelProvider, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestInterceptor get() {  
    // The interceptor keeps the player model passed here, so the instance this provider returns
    // decides whose login state later requests carry.
    RequestInterceptor provided = module.getRequestInterceptor(playerModelProvider.get(), gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestInterceptor> create(WebServiceModule module, Provider<PlayerModel> playerModelProvider, Provider<Gson> gsonProvider) {    
    return new WebServiceModule_GetRequestInterceptorFactory(module, playerModelProvider, gsonProvider);
  }
}
