/*
 * Sets PendingActionsModel's bus field from a Provider; the factory calls this right after
 * constructing each instance.
 */
package com.lorvolia.playaround.model.pendingAction;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingActionsModel_MembersInjector implements MembersInjector<PendingActionsModel> {
  private final Provider<Bus> busProvider;

  public PendingActionsModel_MembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PendingActionsModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Looks up the provider on each call; whether the same Bus comes back depends on how that
    // provider is bound.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PendingActionsModel> create(Provider<Bus> busProvider) {  
    return new PendingActionsModel_MembersInjector(busProvider);
  }
}
