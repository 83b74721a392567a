/*
 * Prepares an existing StartActivity. Six shared dependencies are handed to the
 * BaseActivity_MembersInjector helpers, configManager and pushTokenService are assigned from their
 * providers, and the BindingComponentBuilder provider is stored without being called. All nine
 * providers are fixed at construction. injectMembers reads them in one fixed order: the base
 * values first, then the two activity values, and the builder provider last.
 */
package com.selvozo.ui;

import com.selvozo.common.Preferences;
import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;
import com.selvozo.util.binding.BindingComponentBuilder;
import config.ConfigManager;
import push.PushTokenService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseActivity fields, configManager, pushTokenService and a provider of
 * BindingComponentBuilder into an existing StartActivity. The builder itself is not obtained here.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Login> loginProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  /**
   * This provider comes seventh in the constructor and in create but is injected last, so keep the
   * argument order in mind when changing either signature.
   */
  private final Provider<BindingComponentBuilder> bindingComponentProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PushTokenService> pushTokenServiceProvider;

  public StartActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<BindingComponentBuilder> bindingComponentProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushTokenService> pushTokenServiceProvider) {
    // Stores each provider as given; none is called and none is checked for null at this point.
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.bindingComponentProvider = bindingComponentProvider;
    this.configManagerProvider = configManagerProvider;
    this.pushTokenServiceProvider = pushTokenServiceProvider;
  }

  /**
   * A static factory that builds a new injector on every call. Its nine arguments pass straight
   * through in the constructor's order, with bindingComponentProvider before
   * configManagerProvider.
   */
  public static MembersInjector<StartActivity> create(Provider<Preferences> preferencesProvider,
      Provider<Login> loginProvider, Provider<AccountService> accountServiceProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<BindingComponentBuilder> bindingComponentProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushTokenService> pushTokenServiceProvider) {
    return new StartActivity_MembersInjector(preferencesProvider, loginProvider, accountServiceProvider, panelServiceProvider, settingsServiceProvider, translationServiceProvider, bindingComponentProvider, configManagerProvider, pushTokenServiceProvider);
  }

  /**
   * The eight value fields are resolved now with get(). The last step hands over the Provider
   * itself and not a value, so the activity chooses when and how often it obtains a
   * BindingComponentBuilder.
   */
  @Override
  public void injectMembers(StartActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectLogin(instance, loginProvider.get());
    BaseActivity_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    BaseActivity_MembersInjector.injectPanelService(instance, panelServiceProvider.get());
    BaseActivity_MembersInjector.injectSettingsService(instance, settingsServiceProvider.get());
    BaseActivity_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    // These two run after the base helpers, so if a base get() throws, configManager and
    // pushTokenService stay unset.
    injectConfigManager(instance, configManagerProvider.get());
    injectPushTokenService(instance, pushTokenServiceProvider.get());
    // No get() is called here, so a provider that would fail on get cannot make this step throw;
    // any such failure shows up when the activity calls get.
    injectBindingComponentProvider(instance, bindingComponentProvider);
  }

  /**
   * Stores the Provider reference rather than a builder, so the activity's field points to the
   * same provider object this injector holds.
   */
  public static void injectBindingComponentProvider(StartActivity instance,
      Provider<BindingComponentBuilder> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  /**
   * Direct assignment with no null check; a null instance throws NullPointerException.
   */
  public static void injectConfigManager(StartActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * The same pattern as injectConfigManager: a plain field write that takes the value as given.
   */
  public static void injectPushTokenService(StartActivity instance,
      PushTokenService pushTokenService) {
    instance.pushTokenService = pushTokenService;
  }
}
