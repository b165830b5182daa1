/*
 * Builds a PlayAroundSdkModel for Dagger: each get() call constructs a new instance and runs the
 * members injector on it, so the tracker is set before any caller can reach setInstallReferrer.
 */
package com.lorvolia.playaround.model.playAroundSdk;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayAroundSdkModel_Factory implements Factory<PlayAroundSdkModel> {
  private final MembersInjector<PlayAroundSdkModel> playAroundSdkModelMembersInjector;

  public PlayAroundSdkModel_Factory(MembersInjector<PlayAroundSdkModel> playAroundSdkModelMembersInjector) {  
    // This check applies only when assertions are enabled; otherwise a null injector fails on the
    // first get().
    assert playAroundSdkModelMembersInjector != null;
    this.playAroundSdkModelMembersInjector = playAroundSdkModelMembersInjector;
  }

  @Override
  public PlayAroundSdkModel get() {  
    PlayAroundSdkModel instance = new PlayAroundSdkModel();
    playAroundSdkModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayAroundSdkModel> create(MembersInjector<PlayAroundSdkModel> playAroundSdkModelMembersInjector) {  
    return new PlayAroundSdkModel_Factory(playAroundSdkModelMembersInjector);
  }
}
