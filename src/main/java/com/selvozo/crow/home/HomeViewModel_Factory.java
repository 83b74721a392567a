/*
 * Builds HomeViewModel instances from six dependency providers. get() asks each provider for a
 * value in this order: account service, panel service, panel repository, settings service,
 * settings repository, translations. It passes them to newInstance, which calls the six-argument
 * constructor in that same order. Each get() call returns a new view model.
 */
package com.selvozo.crow.home;

import com.selvozo.repository.PanelRepository;
import com.selvozo.repository.SettingsRepository;
import com.selvozo.services.AccountService;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the TranslationService passed as the constructor's last argument.
   */
  private final Provider<TranslationService> translationsProvider;

  /**
   * Stores the six providers without calling them, so no dependency is created until get() runs.
   */
  public HomeViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TranslationService> translationsProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.translationsProvider = translationsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // Each parameter has a distinct type, so passing two providers in the wrong order would fail
    // to compile.
    return newInstance(accountServiceProvider.get(), panelServiceProvider.get(), panelRepositoryProvider.get(), settingsServiceProvider.get(), settingsRepositoryProvider.get(), translationsProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TranslationService> translationsProvider) {
    return new HomeViewModel_Factory(accountServiceProvider, panelServiceProvider, panelRepositoryProvider, settingsServiceProvider, settingsRepositoryProvider, translationsProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a HomeViewModel without going
   * through providers.
   */
  public static HomeViewModel newInstance(AccountService accountService,
      PanelService panelService, PanelRepository panelRepository, SettingsService settingsService,
      SettingsRepository settingsRepository, TranslationService translationService) {
    return new HomeViewModel(accountService, panelService, panelRepository, settingsService, settingsRepository, translationService);
  }
}
