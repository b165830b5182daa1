/*
 * Sets TimelineModel's bus field from a Provider; the factory calls it on each newly built
 * instance.
 */
package com.lorvolia.playaround.model.timeline;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineModel_MembersInjector implements MembersInjector<TimelineModel> {
  private final Provider<Bus> busProvider;

  public TimelineModel_MembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(TimelineModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on every call, replacing any bus set earlier.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<TimelineModel> create(Provider<Bus> busProvider) {  
    return new TimelineModel_MembersInjector(busProvider);
  }
}
