/*
 * Dagger MembersInjector that assigns SharedPreferencesController's bus field from a provider,
 * getting a new value on each injectMembers call.
 */
package com.lorvolia.playaround.controller;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPreferencesController_MembersInjector implements MembersInjector<SharedPreferencesController>
{
  private final Provider<Bus> busProvider;

  public SharedPreferencesController_MembersInjector(Provider<Bus> busProvider)
  {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(SharedPreferencesController instance)
  {  
    // An explicit check rather than an assert, so a null instance fails even when assertions are
    // disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, which works because bus is package-private and this class is in the
    // same package.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<SharedPreferencesController> create(Provider<Bus> busProvider)
  {  
    return new SharedPreferencesController_MembersInjector(busProvider);
  }
}
