/*
 * Builds DefaultPlayAroundWebService objects for Dagger: get() creates a fresh instance on every
 * call and passes it to the stored members injector before returning it.
 */
package com.lorvolia.playaround.service.webService;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DefaultPlayAroundWebService_Factory implements Factory<DefaultPlayAroundWebService> {
  private final MembersInjector<DefaultPlayAroundWebService> membersInjector;

  public DefaultPlayAroundWebService_Factory(
      MembersInjector<DefaultPlayAroundWebService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DefaultPlayAroundWebService get() {
    DefaultPlayAroundWebService instance = new DefaultPlayAroundWebService();
    // Injection has to follow construction, because the new object's REST API and Gson fields stay
    // unset until this call fills them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DefaultPlayAroundWebService> create(
      MembersInjector<DefaultPlayAroundWebService> membersInjector) {
    return new DefaultPlayAroundWebService_Factory(membersInjector);
  }
}
