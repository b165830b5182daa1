/*
 * Fills ExternalParameterModel's package-visible bus field from a Bus provider. The factory calls
 * it right after construction, and the same injector can also be applied to an existing instance.
 */
package com.lorvolia.playaround.model.externalParameter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalParameterModel_MembersInjector implements MembersInjector<ExternalParameterModel> {
  private final Provider<Bus> busProvider;

  public ExternalParameterModel_MembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ExternalParameterModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; whether every call yields the same Bus depends on
    // the provider's binding.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ExternalParameterModel> create(Provider<Bus> busProvider) {    
    return new ExternalParameterModel_MembersInjector(busProvider);
  }
}
