/*
 * Builds a SettingsRepository from a Login, a PanelRepository and a SettingsService through
 * RepositoriesModule.provideSettingsRepository. One input is itself a PanelRepository provider, so
 * a call to get() can in turn run the panel repository factory, or whatever provider stands in its
 * place. That binding must therefore be resolvable too.
 */
package com.selvozo.di;

import com.selvozo.repository.PanelRepository;
import com.selvozo.repository.SettingsRepository;
import com.selvozo.services.Login;
import com.selvozo.services.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoriesModule module;

  private final Provider<Login> loginProvider;

  /**
   * Supplies the PanelRepository that the settings repository is built on. It is read only when
   * get() runs, not at construction.
   */
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public RepositoriesModule_ProvideSettingsRepositoryFactory(RepositoriesModule module,
      Provider<Login> loginProvider, Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, loginProvider.get(), panelRepositoryProvider.get(), settingsServiceProvider.get());
  }

  public static RepositoriesModule_ProvideSettingsRepositoryFactory create(RepositoriesModule module,
      Provider<Login> loginProvider, Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new RepositoriesModule_ProvideSettingsRepositoryFactory(module, loginProvider, panelRepositoryProvider, settingsServiceProvider);
  }

  public static SettingsRepository provideSettingsRepository(RepositoriesModule instance,
      Login login, PanelRepository panelRepository, SettingsService settingsService) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // missing repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(login, panelRepository, settingsService));
  }
}
