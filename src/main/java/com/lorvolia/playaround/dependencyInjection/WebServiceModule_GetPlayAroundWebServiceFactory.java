/*
 * Adapts the module's web service binding to the container's factory interface. get() asks the
 * supplied provider for the default implementation, passes it through the module method and
 * rejects a null result with a NullPointerException. Nothing is cached here; every get() repeats
 * both steps.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.webService.DefaultPlayAroundWebService;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebServiceModule_GetPlayAroundWebServiceFactory implements Factory<PlayAroundWebService> {
  private final WebServiceModule module;
  private final Provider<DefaultPlayAroundWebService> providerProvider;

  public WebServiceModule_GetPlayAroundWebServiceFactory(WebServiceModule module, Provider<DefaultPlayAroundWebService> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PlayAroundWebService get() {  
    // The provider is asked on every get(), so the provider decides whether the same
    // implementation object comes back each time.
    PlayAroundWebService provided = module.getPlayAroundWebService(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayAroundWebService> create(WebServiceModule module, Provider<DefaultPlayAroundWebService> providerProvider) {    
    return new WebServiceModule_GetPlayAroundWebServiceFactory(module, providerProvider);
  }
}
