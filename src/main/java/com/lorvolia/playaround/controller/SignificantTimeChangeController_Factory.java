/*
 * Builds SignificantTimeChangeController from a bus provider. The provider is stored and only
 * queried when get() is called.
 */
package com.lorvolia.playaround.controller;

import com.squareup.otto.Bus;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SignificantTimeChangeController. Each get() creates a new instance.
 */
public final class SignificantTimeChangeController_Factory implements Factory<SignificantTimeChangeController> {
  private final Provider<Bus> busProvider;

  public SignificantTimeChangeController_Factory(
      Provider<Bus> busProvider) {
    // Checked only when assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SignificantTimeChangeController get() {
    // The bus is fetched at request time.
    return new SignificantTimeChangeController(busProvider.get());
  }

  public static Factory<SignificantTimeChangeController> create(
      Provider<Bus> busProvider) {
    // Shortcut to the constructor.
    return new SignificantTimeChangeController_Factory(busProvider);
  }
}
