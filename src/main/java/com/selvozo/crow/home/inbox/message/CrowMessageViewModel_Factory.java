/*
 * Builds CrowMessageViewModel instances that mix call-time arguments with injected services. get()
 * takes the message id, title and position from the caller and pulls an AccountService and a
 * TranslationService from the held providers. It then passes all five to the static newInstance,
 * which only calls the constructor.
 */
package com.selvozo.crow.home.inbox.message;

import com.selvozo.services.AccountService;
import com.selvozo.services.TranslationService;

import javax.inject.Provider;

/**
 * Implements no Dagger Factory interface, since its get needs arguments.
 * CrowMessageViewModel_Factory_Impl wraps it to expose the CrowMessageViewModel.Factory type that
 * the fragment's injector supplies.
 */
public final class CrowMessageViewModel_Factory {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public CrowMessageViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public CrowMessageViewModel get(int messageId, String messageTitle, int position) {
    return newInstance(messageId, messageTitle, position, accountServiceProvider.get(), translationServiceProvider.get());
  }

  public static CrowMessageViewModel_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new CrowMessageViewModel_Factory(accountServiceProvider, translationServiceProvider);
  }

  public static CrowMessageViewModel newInstance(int messageId, String messageTitle, int position,
      AccountService accountService, TranslationService translationService) {
    return new CrowMessageViewModel(messageId, messageTitle, position, accountService, translationService);
  }
}
