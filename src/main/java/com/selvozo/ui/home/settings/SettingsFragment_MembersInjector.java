/*
 * Fills the dependency fields of a SettingsFragment, in the same shape as the active panel
 * injector. Seven providers are stored at construction. injectMembers gets a value from each one
 * and routes six of them through BaseFragment_MembersInjector's static setters. It then writes
 * defaultPreferences directly through injectDefaultPreferences.
 */
package com.selvozo.ui.home.settings;

import com.selvozo.common.Preferences;
import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;
import com.selvozo.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SettingsFragment}.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * Has the same type as preferencesProvider but is kept apart; only the defaultPreferences field
   * receives its value.
   */
  private final Provider<Preferences> defaultPreferencesProvider;

  public SettingsFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<Preferences> defaultPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  /**
   * Mirrors the constructor argument for argument. Because two parameters share the type
   * Provider<Preferences>, their positions alone decide which field each provider fills.
   */
  public static MembersInjector<SettingsFragment> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<Preferences> defaultPreferencesProvider) {
    return new SettingsFragment_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, defaultPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Providers are resolved inside injectMembers, not at construction, so each injection reflects
    // what the providers return at that moment.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseFragment_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseFragment_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseFragment_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseFragment_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    // Runs after the six shared setters, so the subclass field is set last.
    injectDefaultPreferences(instance, defaultPreferencesProvider.get());
  }

  /**
   * Injects the defaultPreferences value into the defaultPreferences field of {@link
   * SettingsFragment}.
   */
  public static void injectDefaultPreferences(SettingsFragment instance,
      Preferences defaultPreferences) {
    // Can be called alone to set just this field. It overwrites any earlier value and does not
    // check for null.
    instance.defaultPreferences = defaultPreferences;
  }
}
