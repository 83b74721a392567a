/*
 * Builds UserViewModel instances from a Login provider. The provider is queried once per get()
 * call and the result goes to newInstance, so each call yields a new view model.
 */
package com.selvozo.crow.home;

import com.selvozo.services.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<Login> loginProvider;

  public UserViewModel_Factory(Provider<Login> loginProvider) {
    this.loginProvider = loginProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(loginProvider.get());
  }

  public static UserViewModel_Factory create(Provider<Login> loginProvider) {
    return new UserViewModel_Factory(loginProvider);
  }

  public static UserViewModel newInstance(Login login) {
    return new UserViewModel(login);
  }
}
