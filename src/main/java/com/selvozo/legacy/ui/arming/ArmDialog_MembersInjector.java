/*
 * Fills the login field of an ArmDialog from a Login provider, which injectMembers reads once per
 * call.
 */
package com.selvozo.legacy.ui.arming;

import com.selvozo.services.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArmDialog_MembersInjector implements MembersInjector<ArmDialog> {
  private final Provider<Login> loginProvider;

  public ArmDialog_MembersInjector(Provider<Login> loginProvider) {
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<ArmDialog> create(Provider<Login> loginProvider) {
    return new ArmDialog_MembersInjector(loginProvider);
  }

  @Override
  public void injectMembers(ArmDialog instance) {
    injectLogin(instance, loginProvider.get());
  }

  /**
   * Writes the field directly, so login must stay non-private and visible in this package. A null
   * Login is stored as is.
   */
  public static void injectLogin(ArmDialog instance, Login login) {
    instance.login = login;
  }
}
