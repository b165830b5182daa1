/*
 * Sets PlayAroundSdkModel's tracker field from a Provider, after construction and before use, so
 * setInstallReferrer can send its tracking event.
 */
package com.lorvolia.playaround.model.playAroundSdk;

import com.lorvolia.playaround.service.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayAroundSdkModel_MembersInjector implements MembersInjector<PlayAroundSdkModel> {
  private final Provider<Tracker> trackerProvider;

  public PlayAroundSdkModel_MembersInjector(Provider<Tracker> trackerProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(PlayAroundSdkModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the tracker field with whatever the provider returns on this call.
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<PlayAroundSdkModel> create(Provider<Tracker> trackerProvider) {  
    return new PlayAroundSdkModel_MembersInjector(trackerProvider);
  }
}
