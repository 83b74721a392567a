/*
 * Builds MessageViewModel instances for Dagger. Each get() call asks the held AccountService
 * provider for a service and passes it to newInstance. The static newInstance builds a view model
 * straight from a service the caller already has.
 */
package com.selvozo.ui.home.inbox.message;

import com.selvozo.services.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Uses Dagger to inject {@link MessageViewModel}'s dependencies. */
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  public MessageViewModel_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    // The provider is asked again on every call, so whether view models share one AccountService
    // depends on that provider's scope.
    return newInstance(accountServiceProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<AccountService> accountServiceProvider) {
    return new MessageViewModel_Factory(accountServiceProvider);
  }

  public static MessageViewModel newInstance(AccountService accountService) {
    return new MessageViewModel(accountService);
  }
}
