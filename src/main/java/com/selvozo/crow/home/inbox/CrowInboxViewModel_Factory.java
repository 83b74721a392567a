/*
 * Builds CrowInboxViewModel instances for Dagger, each constructed with an AccountService taken
 * from the held provider. get() pulls the service at call time and passes it to the static
 * newInstance. newInstance does only the constructor call, so it can be used without a provider.
 */
package com.selvozo.crow.home.inbox;

import com.selvozo.services.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrowInboxViewModel_Factory implements Factory<CrowInboxViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  public CrowInboxViewModel_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public CrowInboxViewModel get() {
    return newInstance(accountServiceProvider.get());
  }

  public static CrowInboxViewModel_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new CrowInboxViewModel_Factory(accountServiceProvider);
  }

  public static CrowInboxViewModel newInstance(AccountService accountService) {
    return new CrowInboxViewModel(accountService);
  }
}
