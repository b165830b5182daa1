/*
 * Creates a new BooleanAsIntAdapter on every get() and then runs the members injector on it, so
 * its injected fields are filled before the instance is returned. Nothing is cached. The assert on
 * the injector runs only when assertions are enabled.
 */
package com.lorvolia.playaround.dependencyInjection.gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BooleanAsIntAdapter_Factory implements Factory<BooleanAsIntAdapter> {
  private final MembersInjector<BooleanAsIntAdapter> membersInjector;

  public BooleanAsIntAdapter_Factory(MembersInjector<BooleanAsIntAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BooleanAsIntAdapter get() {  
    BooleanAsIntAdapter instance = new BooleanAsIntAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BooleanAsIntAdapter> create(MembersInjector<BooleanAsIntAdapter> membersInjector) {    
    return new BooleanAsIntAdapter_Factory(membersInjector);
  }
}
