/*
 * Fills an existing TermsActivity with seven values: six shared activity dependencies through the
 * BaseActivity_MembersInjector helpers, then settingsRepository through this class. It takes the
 * same provider types in the same order as the LegacyDalsaTroActivity injector and differs only in
 * its target type.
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

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * Feeds the only field this class writes directly; the other six providers go to the
   * BaseActivity helpers.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TermsActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Providers are kept as given; neither a call to get nor a null check happens until
    // injectMembers runs.
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * A static factory that returns a new injector on every call, with the arguments in constructor
   * order.
   */
  public static MembersInjector<TermsActivity> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TermsActivity_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, settingsRepositoryProvider);
  }

  /**
   * Every run calls get() on all seven providers in turn, and a failing get() stops the run and
   * leaves the remaining fields untouched. settingsRepository is written last, after all six base
   * helpers.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseActivity_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseActivity_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseActivity_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseActivity_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Writes the field directly without checking the value; a null instance throws
   * NullPointerException.
   */
  public static void injectSettingsRepository(TermsActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
