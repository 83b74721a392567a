/*
 * Builds InboxViewModel instances from an AccountService. create wraps a provider, and get pulls
 * one service from it and passes it to newInstance, which calls the constructor.
 */
package com.selvozo.ui.home.inbox;

import com.selvozo.services.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  public InboxViewModel_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public InboxViewModel get() {
    // Each get builds a new view model, and the provider decides whether the service is reused.
    return newInstance(accountServiceProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<AccountService> accountServiceProvider) {
    return new InboxViewModel_Factory(accountServiceProvider);
  }

  public static InboxViewModel newInstance(AccountService accountService) {
    // Static, so a caller holding a service can build the view model without a provider.
    return new InboxViewModel(accountService);
  }
}
