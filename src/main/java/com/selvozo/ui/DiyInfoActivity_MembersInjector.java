/*
 * Injects a DiyInfoActivity in two steps: first the six fields it shares with BaseActivity,
 * through BaseActivity_MembersInjector's static setters, then its own settingsRepository. Seven
 * providers are held, one per field, and read only when injectMembers runs. Reusing the base
 * setters assigns the base fields exactly as they are assigned for a plain BaseActivity.
 */
package com.selvozo.ui;

import com.selvozo.common.Preferences;
import com.selvozo.repository.SettingsRepository;
import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiyInfoActivity_MembersInjector implements MembersInjector<DiyInfoActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * The one dependency specific to DiyInfoActivity; the other six providers mirror those of
   * BaseActivity_MembersInjector.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DiyInfoActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<DiyInfoActivity> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DiyInfoActivity_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(DiyInfoActivity instance) {
    // These calls accept the instance because DiyInfoActivity is a subtype of BaseActivity. Base
    // fields come first, so if settingsRepositoryProvider throws, the activity still has all six
    // base fields set.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseActivity_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseActivity_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseActivity_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseActivity_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    // If an earlier provider throws, this line is never reached and settingsRepository keeps its
    // prior value.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Direct field write with no null check; settingsRepository must stay visible to this package.
   */
  public static void injectSettingsRepository(DiyInfoActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
