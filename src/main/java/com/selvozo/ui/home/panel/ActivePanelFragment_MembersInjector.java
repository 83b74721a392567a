/*
 * Fills the dependency fields of an ActivePanelFragment. The constructor or create() stores seven
 * providers. injectMembers resolves each one per call, passes six values to
 * BaseFragment_MembersInjector's static setters, and sets defaultPreferences itself. There are two
 * separate Preferences providers, so the fragment's preferences and defaultPreferences fields can
 * hold different objects.
 */
package com.selvozo.ui.home.panel;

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
 * A {@link MembersInjector} for {@link ActivePanelFragment}.
 */
public final class ActivePanelFragment_MembersInjector implements MembersInjector<ActivePanelFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * A second provider of the same Preferences type as preferencesProvider; it feeds only the
   * defaultPreferences field.
   */
  private final Provider<Preferences> defaultPreferencesProvider;

  public ActivePanelFragment_MembersInjector(Provider<Preferences> preferencesProvider,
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
   * Takes the same arguments in the same order as the constructor. The first and last parameters
   * are both Provider<Preferences>, so swapping them would still compile but would put each
   * Preferences in the wrong field.
   */
  public static MembersInjector<ActivePanelFragment> create(
      Provider<Preferences> preferencesProvider, Provider<Login> loginProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<Preferences> defaultPreferencesProvider) {
    return new ActivePanelFragment_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, defaultPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivePanelFragment instance) {
    // Each get() here runs on every injectMembers call, so a repeated injection may hand over new
    // objects, depending on each provider's scope.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseFragment_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseFragment_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseFragment_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseFragment_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    // The fragment's own field is set last, after the six shared fields.
    injectDefaultPreferences(instance, defaultPreferencesProvider.get());
  }

  /**
   * Injects the defaultPreferences value into the defaultPreferences field of {@link
   * ActivePanelFragment}.
   */
  public static void injectDefaultPreferences(ActivePanelFragment instance,
      Preferences defaultPreferences) {
    // A direct field write, so defaultPreferences must be visible from this package. It assigns
    // whatever it is given, null included.
    instance.defaultPreferences = defaultPreferences;
  }
}
