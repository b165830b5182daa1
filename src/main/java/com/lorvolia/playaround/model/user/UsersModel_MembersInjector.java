/*
 * Dagger members injector that sets the package-visible bus field on any UsersModel subclass from
 * the provider it holds.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.model.user.vo.User;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersModel_MembersInjector<T extends User> implements MembersInjector<UsersModel<T>> {
  private final Provider<Bus> busProvider;

  public UsersModel_MembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(UsersModel<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static <T extends User> MembersInjector<UsersModel<T>> create(Provider<Bus> busProvider) {    
    return new UsersModel_MembersInjector<T>(busProvider);
  }
}
