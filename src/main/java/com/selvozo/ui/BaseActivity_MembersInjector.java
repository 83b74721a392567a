/*
 * Fills six fields of a BaseActivity (preferences, login, account, panel, settings and translation
 * services), each from its own provider. injectMembers reads every provider and hands the value to
 * a matching public static setter. Subclass injectors such as DiyInfoActivity_MembersInjector
 * reuse these setters instead of repeating the assignments. The providers are stored at
 * construction but read only during injection.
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

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * Holds the providers unread; nothing is fetched until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  /**
   * Only wraps the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<BaseActivity> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new BaseActivity_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this fixed order. If a provider throws, the fields before it are already
    // set and those after it keep their previous values.
    injectPreferences(instance, preferencesProvider.get());
    injectLogin(instance, loginProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectPanelService(instance, panelServiceProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so the field must remain non-private
   * and reachable from this package. The setters take BaseActivity, which is what lets a subclass
   * instance be passed in.
   */
  public static void injectPreferences(BaseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLogin(BaseActivity instance, Login login) {
    instance.login = login;
  }

  public static void injectAccountService(BaseActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectPanelService(BaseActivity instance, PanelService panelService) {
    instance.panelService = panelService;
  }

  public static void injectSettingsService(BaseActivity instance, SettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  public static void injectTranslationService(BaseActivity instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
