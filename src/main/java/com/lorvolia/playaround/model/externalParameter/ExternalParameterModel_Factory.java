/*
 * Builds ExternalParameterModel instances for Dagger. It calls the no-arg constructor, then has
 * the members injector fill the bus field before returning, so callers get a fully wired object.
 */
package com.lorvolia.playaround.model.externalParameter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ExternalParameterModel_Factory implements Factory<ExternalParameterModel> {
  private final MembersInjector<ExternalParameterModel> membersInjector;
  
  public ExternalParameterModel_Factory(MembersInjector<ExternalParameterModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ExternalParameterModel get() {  
    ExternalParameterModel instance = new ExternalParameterModel();
    // Injection must follow construction because bus is a field, not a constructor parameter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExternalParameterModel> create(MembersInjector<ExternalParameterModel> membersInjector) {    
    return new ExternalParameterModel_Factory(membersInjector);
  }
}
