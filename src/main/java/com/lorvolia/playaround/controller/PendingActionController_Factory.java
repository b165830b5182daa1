/*
 * Builds PendingActionController instances for Dagger from a model provider and a bus provider;
 * each get() call constructs a new controller, which registers itself on the bus it is given.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.pendingAction.PendingActionsModel;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingActionController_Factory implements Factory<PendingActionController> {
  private final Provider<PendingActionsModel> actionsModelProvider;

  private final Provider<Bus> busProvider;

  public PendingActionController_Factory(
      Provider<PendingActionsModel> actionsModelProvider,
      Provider<Bus> busProvider) {
    // These asserts reject null providers only when Java assertions are enabled.
    assert actionsModelProvider != null;
    this.actionsModelProvider = actionsModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PendingActionController get() {
    return new PendingActionController(actionsModelProvider.get(), busProvider.get());
  }

  public static Factory<PendingActionController> create(
      Provider<PendingActionsModel> actionsModelProvider,
      Provider<Bus> busProvider) {
    return new PendingActionController_Factory(actionsModelProvider, busProvider);
  }
}
