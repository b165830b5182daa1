/*
 * Builds a PendingActionsModel for Dagger: each get() call constructs a new instance with the
 * no-argument constructor and runs the members injector on it, so the bus field is set before the
 * instance is returned.
 */
package com.lorvolia.playaround.model.pendingAction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PendingActionsModel_Factory implements Factory<PendingActionsModel> {
  private final MembersInjector<PendingActionsModel> pendingActionsModelMembersInjector;

  public PendingActionsModel_Factory(MembersInjector<PendingActionsModel> pendingActionsModelMembersInjector) {  
    // The assert runs only when assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert pendingActionsModelMembersInjector != null;
    this.pendingActionsModelMembersInjector = pendingActionsModelMembersInjector;
  }

  @Override
  public PendingActionsModel get() {  
    PendingActionsModel instance = new PendingActionsModel();
    // Injection must follow construction, because triggerEventOccurred posts through the bus field
    // set here.
    pendingActionsModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PendingActionsModel> create(MembersInjector<PendingActionsModel> pendingActionsModelMembersInjector) {  
    return new PendingActionsModel_Factory(pendingActionsModelMembersInjector);
  }
}
