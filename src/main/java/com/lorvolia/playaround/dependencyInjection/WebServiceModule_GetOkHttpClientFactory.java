/*
 * Hands the container the module's HTTP client; each get() calls the module method again, with no
 * caching here, and turns a null result into a NullPointerException.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

public final class WebServiceModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WebServiceModule module;

  public WebServiceModule_GetOkHttpClientFactory(WebServiceModule module) {
    // This check runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    OkHttpClient provided = module.getOkHttpClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(WebServiceModule module) {    
    return new WebServiceModule_GetOkHttpClientFactory(module);
  }
}
