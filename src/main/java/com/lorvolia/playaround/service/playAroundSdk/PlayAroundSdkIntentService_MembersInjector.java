/*
 * Fills the request service's bus field. injectMembers first runs the supertype injector, then
 * asks the provider for a bus on every call.
 */
package com.lorvolia.playaround.service.playAroundSdk;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the bus of the PlayAround SDK request service.
 */
public final class PlayAroundSdkIntentService_MembersInjector implements MembersInjector<PlayAroundSdkIntentService> {
  private final MembersInjector<PlayAroundSdkIntentService> supertypeInjector;
  private final Provider<Bus> busProvider;

  public PlayAroundSdkIntentService_MembersInjector(
      MembersInjector<PlayAroundSdkIntentService> supertypeInjector,
      Provider<Bus> busProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PlayAroundSdkIntentService instance) {
    // A null target fails here with a message, before either injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PlayAroundSdkIntentService> create(
      MembersInjector<PlayAroundSdkIntentService> supertypeInjector,
      Provider<Bus> busProvider) {
    return new PlayAroundSdkIntentService_MembersInjector(supertypeInjector, busProvider);
  }
}
