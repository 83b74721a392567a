/*
 * Builds a PanelRepository by taking a PanelService, an AccountService and a Login from their
 * providers and passing all three to RepositoriesModule.providePanelRepository. get() fetches the
 * dependencies on every call. Whether callers share one repository therefore depends on the
 * providers and on any scoping wrapped around this factory.
 */
package com.selvozo.di;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidePanelRepositoryFactory implements Factory<PanelRepository> {
  private final RepositoriesModule module;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Login> loginProvider;

  public RepositoriesModule_ProvidePanelRepositoryFactory(RepositoriesModule module,
      Provider<PanelService> panelServiceProvider, Provider<AccountService> accountServiceProvider,
      Provider<Login> loginProvider) {
    this.module = module;
    this.panelServiceProvider = panelServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public PanelRepository get() {
    // The three providers are read left to right. If one throws, the later ones are not asked and
    // no repository is built.
    return providePanelRepository(module, panelServiceProvider.get(), accountServiceProvider.get(), loginProvider.get());
  }

  public static RepositoriesModule_ProvidePanelRepositoryFactory create(RepositoriesModule module,
      Provider<PanelService> panelServiceProvider, Provider<AccountService> accountServiceProvider,
      Provider<Login> loginProvider) {
    return new RepositoriesModule_ProvidePanelRepositoryFactory(module, panelServiceProvider, accountServiceProvider, loginProvider);
  }

  /**
   * This static form lets callers that already hold the three objects skip the providers. A null
   * result throws instead of being returned.
   */
  public static PanelRepository providePanelRepository(RepositoriesModule instance,
      PanelService panelService, AccountService accountService, Login login) {
    return Preconditions.checkNotNullFromProvides(instance.providePanelRepository(panelService, accountService, login));
  }
}
