/*
 * Builds an SmsCodeViewModel from an AccountService provider. The provider is asked once per get()
 * call, so each call yields a new view model.
 */
package com.selvozo.crow.dialog.smscode;

import com.selvozo.services.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCodeViewModel_Factory implements Factory<SmsCodeViewModel> {
  /**
   * Supplies the AccountService that newInstance hands to the SmsCodeViewModel constructor.
   */
  private final Provider<AccountService> panelServiceProvider;

  public SmsCodeViewModel_Factory(Provider<AccountService> panelServiceProvider) {
    this.panelServiceProvider = panelServiceProvider;
  }

  @Override
  public SmsCodeViewModel get() {
    return newInstance(panelServiceProvider.get());
  }

  public static SmsCodeViewModel_Factory create(Provider<AccountService> panelServiceProvider) {
    return new SmsCodeViewModel_Factory(panelServiceProvider);
  }

  public static SmsCodeViewModel newInstance(AccountService panelService) {
    return new SmsCodeViewModel(panelService);
  }
}
