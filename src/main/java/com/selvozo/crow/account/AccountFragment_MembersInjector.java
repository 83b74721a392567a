/*
 * Sets AccountFragment's login field from a Login provider. injectMembers asks the provider for a
 * value each time and delegates to the static injectLogin. injectLogin assigns the field directly
 * and can also be called with a Login already at hand.
 */
package com.selvozo.crow.account;

import com.selvozo.services.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Login> loginProvider;

  public AccountFragment_MembersInjector(Provider<Login> loginProvider) {
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Login> loginProvider) {
    return new AccountFragment_MembersInjector(loginProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectLogin(instance, loginProvider.get());
  }

  public static void injectLogin(AccountFragment instance, Login login) {
    instance.login = login;
  }
}
