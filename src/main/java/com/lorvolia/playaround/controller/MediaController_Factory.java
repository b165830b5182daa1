/*
 * Supplies MediaController instances to Dagger, taking the Bus from the stored provider on each
 * get(); each call builds a new controller that registers itself on that bus.
 */
package com.lorvolia.playaround.controller;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaController_Factory implements Factory<MediaController> {
  private final Provider<Bus> busProvider;

  public MediaController_Factory(Provider<Bus> busProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public MediaController get() {
    return new MediaController(busProvider.get());
  }

  public static Factory<MediaController> create(Provider<Bus> busProvider) {
    return new MediaController_Factory(busProvider);
  }
}
