/*
 * Puts seven dependencies into a LegacyDalsaTroActivity. Six shared activity dependencies go
 * through the BaseActivity_MembersInjector helpers, and this class assigns settingsRepository
 * itself. The providers are fixed when the injector is built, by create or the constructor. Each
 * injectMembers call then asks every provider for a value once, in a fixed order, with the base
 * values first.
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

/**
 * Fills the fields of a LegacyDalsaTroActivity that already exists. It does not construct the
 * activity. It resolves a provider only when injectMembers runs.
 */
public final class LegacyDalsaTroActivity_MembersInjector implements MembersInjector<LegacyDalsaTroActivity> {
  /**
   * Each provider field is set once in the constructor and read only in injectMembers; the six
   * that follow work the same way.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LegacyDalsaTroActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Providers are stored as given, with no null check and no call to get, so a null provider
    // fails only later, when injectMembers reaches it.
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * A static factory that builds a new injector on every call and passes the seven providers
   * through in the constructor's order.
   */
  public static MembersInjector<LegacyDalsaTroActivity> create(
      Provider<Preferences> preferencesProvider, Provider<Login> loginProvider,
      Provider<AccountService> accountServiceProvider, Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LegacyDalsaTroActivity_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, settingsRepositoryProvider);
  }

  /**
   * Each run gets a fresh value from every provider, so a second injection assigns whatever the
   * providers return at that time. If one get() throws, the steps after it do not run, and the
   * activity keeps only the fields set before it.
   */
  @Override public void injectMembers(LegacyDalsaTroActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseActivity_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseActivity_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseActivity_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseActivity_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * The value is assigned without a null check; a null instance throws NullPointerException.
   */
  public static void injectSettingsRepository(LegacyDalsaTroActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
