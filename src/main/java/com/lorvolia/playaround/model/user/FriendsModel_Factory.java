/*
 * Dagger factory: each get builds a new FriendsModel with its no-argument constructor, then the
 * members injector fills its @Inject fields before the instance is returned.
 */
package com.lorvolia.playaround.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FriendsModel_Factory implements Factory<FriendsModel> {
  private final MembersInjector<FriendsModel> membersInjector;

  public FriendsModel_Factory(MembersInjector<FriendsModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FriendsModel get() {
    FriendsModel instance = new FriendsModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FriendsModel> create(MembersInjector<FriendsModel> membersInjector) {    
    return new FriendsModel_Factory(membersInjector);
  }
}
