/*
 * Builds a PasswordViewModel from a Login provider. get() asks the provider for a Login on each
 * call and hands it to newInstance, so every get() yields a new view model.
 */
package com.selvozo.crow.dialog.password;

import com.selvozo.services.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<Login> loginProvider;

  public PasswordViewModel_Factory(Provider<Login> loginProvider) {
    this.loginProvider = loginProvider;
  }

  @Override
  public PasswordViewModel get() {
    return newInstance(loginProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<Login> loginProvider) {
    return new PasswordViewModel_Factory(loginProvider);
  }

  public static PasswordViewModel newInstance(Login login) {
    return new PasswordViewModel(login);
  }
}
