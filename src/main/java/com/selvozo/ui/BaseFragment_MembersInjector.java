/*
 * Injects a BaseFragment's preferences, login, account, panel, settings and translation service
 * fields, one provider per field. The providers are kept at construction and read only inside
 * injectMembers. injectMembers passes each value to a public static setter for that field, and
 * code that already holds the objects can call those setters directly.
 */
package com.selvozo.ui;

import com.selvozo.common.Preferences;
import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public BaseFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    // Only stores the providers; none is read here, so building the injector never triggers
    // creation of a service.
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new BaseFragment_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Order matters only on failure: a provider that throws leaves earlier fields set and later
    // ones untouched. Calling injectMembers again reads every provider again and overwrites all
    // six fields.
    injectPreferences(instance, preferencesProvider.get());
    injectLogin(instance, loginProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectPanelService(instance, panelServiceProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  /**
   * Plain assignment with no null check. The preferences field must stay non-private and visible
   * in this package.
   */
  public static void injectPreferences(BaseFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLogin(BaseFragment instance, Login login) {
    instance.login = login;
  }

  public static void injectAccountService(BaseFragment instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectPanelService(BaseFragment instance, PanelService panelService) {
    instance.panelService = panelService;
  }

  public static void injectSettingsService(BaseFragment instance, SettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  /**
   * Same pattern as the other setters: a null TranslationService is stored without complaint.
   */
  public static void injectTranslationService(BaseFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
