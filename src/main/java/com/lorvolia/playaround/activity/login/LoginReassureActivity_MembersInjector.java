/*
 * Injects LoginReassureActivity's Tracker, Bus and PlayAroundSdkModel under Dagger's
 * MembersInjector contract. The constructor, or the static create with the same argument order,
 * keeps a FragmentActivity supertype injector plus one Provider per field. injectMembers runs the
 * supertype injector and then resolves each provider once with get().
 */
package com.lorvolia.playaround.activity.login;

import android.support.v4.app.FragmentActivity;

import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginReassureActivity_MembersInjector implements MembersInjector<LoginReassureActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<Tracker> trackerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PlayAroundSdkModel> playAroundSdkModelProvider;

  public LoginReassureActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<Tracker> trackerProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundSdkModel> playAroundSdkModelProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails when
    // injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert playAroundSdkModelProvider != null;
    this.playAroundSdkModelProvider = playAroundSdkModelProvider;
  }

  @Override
  public void injectMembers(LoginReassureActivity instance) {
    // A null target is rejected before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so anything FragmentActivity declares is in place before
    // this class's fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.tracker = trackerProvider.get();
    instance.bus = busProvider.get();
    instance.playAroundSdkModel = playAroundSdkModelProvider.get();
  }

  public static MembersInjector<LoginReassureActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<Tracker> trackerProvider,
      Provider<Bus> busProvider,
      Provider<PlayAroundSdkModel> playAroundSdkModelProvider) {  
    return new LoginReassureActivity_MembersInjector(supertypeInjector, trackerProvider, busProvider, playAroundSdkModelProvider);
  }
}
