/*
 * Dagger factory that builds a PanelSelectionViewModel from a PanelRepository and an
 * AccountService. create stores the two providers. get() takes one value from each provider and
 * passes both to newInstance, which calls the constructor, so every get() returns a new view
 * model.
 */
package com.selvozo.ui.panels;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelSelectionViewModel_Factory implements Factory<PanelSelectionViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<AccountService> accountServiceProvider;

  public PanelSelectionViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public PanelSelectionViewModel get() {
    // Providers are read in constructor-parameter order: the repository first, then the account
    // service.
    return newInstance(panelRepositoryProvider.get(), accountServiceProvider.get());
  }

  public static PanelSelectionViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<AccountService> accountServiceProvider) {
    return new PanelSelectionViewModel_Factory(panelRepositoryProvider, accountServiceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static PanelSelectionViewModel newInstance(PanelRepository panelRepository,
      AccountService accountService) {
    return new PanelSelectionViewModel(panelRepository, accountService);
  }
}
