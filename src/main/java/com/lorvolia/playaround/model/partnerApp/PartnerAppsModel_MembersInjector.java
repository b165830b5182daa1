/*
 * Sets PartnerAppsModel's package-visible bus field from a provider; the factory uses it after
 * construction.
 */
package com.lorvolia.playaround.model.partnerApp;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerAppsModel_MembersInjector implements MembersInjector<PartnerAppsModel> {
  private final Provider<Bus> busProvider;

  public PartnerAppsModel_MembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PartnerAppsModel instance) {
    // Rejects null explicitly with a NullPointerException and message before touching the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection rather than once at creation.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PartnerAppsModel> create(Provider<Bus> busProvider) {    
    return new PartnerAppsModel_MembersInjector(busProvider);
  }
}
