/*
 * Fills an existing Password activity. Six shared activity dependencies are handed to the
 * BaseActivity_MembersInjector helpers, and this class assigns panelRepository itself. The
 * providers are kept from construction or create and are asked for values only when injectMembers
 * runs, with the base values first and panelRepository last.
 */
package com.selvozo.ui;

import com.selvozo.common.Preferences;
import com.selvozo.repository.PanelRepository;
import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Password_MembersInjector implements MembersInjector<Password> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * The only provider that feeds a field this class writes directly; the six before it serve the
   * BaseActivity helpers.
   */
  private final Provider<PanelRepository> panelRepositoryProvider;

  public Password_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider) {
    // Providers are stored without calling get or checking for null, so a null provider fails only
    // when injectMembers uses it.
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  /**
   * A static factory that builds a new injector on every call and passes the providers in
   * constructor order.
   */
  public static MembersInjector<Password> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider) {
    return new Password_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, panelRepositoryProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so repeated injection can bring different
   * objects if a provider returns new ones. An exception from any get() stops the sequence and
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(Password instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseActivity_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseActivity_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseActivity_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseActivity_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    injectPanelRepository(instance, panelRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check on the value; a null instance throws
   * NullPointerException.
   */
  public static void injectPanelRepository(Password instance, PanelRepository panelRepository) {
    instance.panelRepository = panelRepository;
  }
}
