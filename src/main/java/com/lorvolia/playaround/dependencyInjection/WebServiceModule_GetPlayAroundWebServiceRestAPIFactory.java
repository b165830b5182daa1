/*
 * Builds the REST interface proxy for the container by taking a converter, an interceptor and an
 * HTTP client from their providers and passing them to the module method. Each get() fetches all
 * three again and calls the module, which builds a new adapter and proxy every time. A null result
 * becomes a NullPointerException instead of reaching a dependent.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.service.webService.DefaultPlayAroundWebService;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.converter.GsonConverter;

public final class WebServiceModule_GetPlayAroundWebServiceRestAPIFactory implements Factory<DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI> {
  private final WebServiceModule module;
  private final Provider<GsonConverter> gsonConverterProvider;
  private final Provider<RequestInterceptor> requestInterceptorProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Each assert checks its argument only when assertions are enabled; otherwise a null provider is
   * stored and fails at the first get().
   */
  public WebServiceModule_GetPlayAroundWebServiceRestAPIFactory(WebServiceModule module, Provider<GsonConverter> gsonConverterProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert gsonConverterProvider != null;
    this.gsonConverterProvider = gsonConverterProvider;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI get() {  
    // The provider order here must match the module method's parameters: converter, then
    // interceptor, then client.
    DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI provided = module.getPlayAroundWebServiceRestAPI(gsonConverterProvider.get(), requestInterceptorProvider.get(), okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI> create(WebServiceModule module, Provider<GsonConverter> gsonConverterProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<OkHttpClient> okHttpClientProvider) {    
    return new WebServiceModule_GetPlayAroundWebServiceRestAPIFactory(module, gsonConverterProvider, requestInterceptorProvider, okHttpClientProvider);
  }
}
