/*
 * Dagger factory for FacebookService. Each get call builds a new instance with the no-argument
 * constructor, then has the MembersInjector fill its injected fields before returning it.
 */
package com.lorvolia.playaround.service.facebook;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FacebookService_Factory implements Factory<FacebookService> {
  private final MembersInjector<FacebookService> membersInjector;

  public FacebookService_Factory(MembersInjector<FacebookService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FacebookService get() {  
    FacebookService service = new FacebookService();
    // Injection runs only after construction, so gson is still null while the constructor runs.
    membersInjector.injectMembers(service);
    return service;
  }

  public static Factory<FacebookService> create(
      MembersInjector<FacebookService> membersInjector) {    return new FacebookService_Factory(membersInjector);
  }
}
