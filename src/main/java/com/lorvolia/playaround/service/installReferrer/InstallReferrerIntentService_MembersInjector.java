/*
 * Fills the three injected fields of an InstallReferrerIntentService from Dagger providers.
 * injectMembers first runs the injector for IntentService, then takes a value from each Provider
 * for bus, playAroundSdkModel and tracker, so whether those values are shared depends on each
 * provider's scope. The static create method builds this injector from the same four arguments.
 */
package com.lorvolia.playaround.service.installReferrer;

import android.app.IntentService;

import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallReferrerIntentService_MembersInjector
    implements MembersInjector<InstallReferrerIntentService> {
  private final MembersInjector<IntentService> superInjector;
  private final Provider<Bus> busProvider;
  private final Provider<PlayAroundSdkModel> playAroundSdkModelProvider;
  private final Provider<Tracker> trackerProvider;

  public InstallReferrerIntentService_MembersInjector(
      MembersInjector<IntentService> superInjector,
      Provider<Bus> busProvider,
      Provider<PlayAroundSdkModel> playAroundSdkModelProvider,
      Provider<Tracker> trackerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when injectMembers calls it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playAroundSdkModelProvider != null;
    this.playAroundSdkModelProvider = playAroundSdkModelProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(InstallReferrerIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so inherited members are set before this class's own
    // fields.
    superInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.playAroundSdkModel = playAroundSdkModelProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<InstallReferrerIntentService> create(
      MembersInjector<IntentService> superInjector,
      Provider<Bus> busProvider,
      Provider<PlayAroundSdkModel> playAroundSdkModelProvider,
      Provider<Tracker> trackerProvider) {  
      return new InstallReferrerIntentService_MembersInjector(superInjector, busProvider, playAroundSdkModelProvider, trackerProvider);
  }
}
