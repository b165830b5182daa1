/*
 * Dagger factory for PartnerAppsModel. It constructs an instance, then runs the members injector
 * to set its bus, and returns the wired object.
 */
package com.lorvolia.playaround.model.partnerApp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PartnerAppsModel_Factory implements Factory<PartnerAppsModel> {
  private final MembersInjector<PartnerAppsModel> membersInjector;
  
  public PartnerAppsModel_Factory(MembersInjector<PartnerAppsModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PartnerAppsModel get() {  
    PartnerAppsModel instance = new PartnerAppsModel();
    // Without this step bus stays null, and setPartnerApps would throw on its post.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PartnerAppsModel> create(MembersInjector<PartnerAppsModel> membersInjector) {    
    return new PartnerAppsModel_Factory(membersInjector);
  }
}
