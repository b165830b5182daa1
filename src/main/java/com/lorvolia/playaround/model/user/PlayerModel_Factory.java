/*
 * Dagger factory: each get builds a new PlayerModel, then the members injector sets its tracker
 * and bus before the instance is returned.
 */
package com.lorvolia.playaround.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerModel_Factory implements Factory<PlayerModel> {
  private final MembersInjector<PlayerModel> membersInjector;

  public PlayerModel_Factory(MembersInjector<PlayerModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlayerModel get() {
    PlayerModel instance = new PlayerModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerModel> create(MembersInjector<PlayerModel> membersInjector) {    
    return new PlayerModel_Factory(membersInjector);
  }
}
