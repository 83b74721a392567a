/*
 * Builds the app's object graph with Dagger Hilt. A root singleton component holds the
 * application-level modules and hands out builders for activity-retained, service and binding
 * components. Those components build activity, fragment, view and view-model components, and each
 * child keeps references to the parents it reads from. A dependency comes either from a private
 * factory method, which makes a new instance on every call, or from a Provider wrapped in
 * DoubleCheck, which builds once per owning component and then returns the cached instance. Each
 * SwitchingProvider maps an integer id to one factory method, and inject...2 methods set fields
 * through the matching MembersInjector static setters.
 */
package com.selvozo;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selvozo.common.Preferences;
import com.selvozo.common.arming.ArmingViewModel;
import com.selvozo.common.arming.ArmingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.CrowActivity;
import com.selvozo.crow.CrowActivity_MembersInjector;
import com.selvozo.crow.CrowViewModel;
import com.selvozo.crow.CrowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.account.AccountFragment;
import com.selvozo.crow.account.AccountFragment_MembersInjector;
import com.selvozo.crow.dialog.password.PasswordDialog;
import com.selvozo.crow.dialog.password.PasswordDialog_MembersInjector;
import com.selvozo.crow.dialog.password.PasswordViewModel;
import com.selvozo.crow.dialog.password.PasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.dialog.smscode.SmsCodeDialog;
import com.selvozo.crow.dialog.smscode.SmsCodeDialog_MembersInjector;
import com.selvozo.crow.dialog.smscode.SmsCodeViewModel;
import com.selvozo.crow.dialog.smscode.SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.CrowHomeFragment;
import com.selvozo.crow.home.CrowHomeFragment_MembersInjector;
import com.selvozo.crow.home.HomeViewModel;
import com.selvozo.crow.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.MiniAppsFragment;
import com.selvozo.crow.home.MiniAppsFragment_MembersInjector;
import com.selvozo.crow.home.ProductsViewModel;
import com.selvozo.crow.home.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.SharedEventsViewModel;
import com.selvozo.crow.home.SharedEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.UserViewModel;
import com.selvozo.crow.home.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.inbox.CrowInboxFragment;
import com.selvozo.crow.home.inbox.CrowInboxFragment_MembersInjector;
import com.selvozo.crow.home.inbox.CrowInboxViewModel;
import com.selvozo.crow.home.inbox.CrowInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.inbox.message.CrowMessageFragment;
import com.selvozo.crow.home.inbox.message.CrowMessageFragment_MembersInjector;
import com.selvozo.crow.home.inbox.message.CrowMessageViewModel;
import com.selvozo.crow.home.products.history.CrowHistoryFragment;
import com.selvozo.crow.home.products.history.CrowHistoryFragment_MembersInjector;
import com.selvozo.crow.home.products.history.CrowHistoryViewModel;
import com.selvozo.crow.home.products.history.CrowHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.products.locks.LockItemModel;
import com.selvozo.crow.home.products.locks.LocksFragment;
import com.selvozo.crow.home.products.locks.LocksFragment_MembersInjector;
import com.selvozo.crow.home.products.locks.LocksViewModel;
import com.selvozo.crow.home.products.evdavo.EvdavoFragment;
import com.selvozo.crow.home.products.evdavo.EvdavoFragment_MembersInjector;
import com.selvozo.crow.home.products.evdavo.EvdavoViewModel;
import com.selvozo.crow.home.products.temperatures.TemperatureFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureFragment_MembersInjector;
import com.selvozo.crow.home.products.temperatures.TemperatureViewModel;
import com.selvozo.crow.home.products.temperatures.TemperatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.propertypanel.PropertyPanelView;
import com.selvozo.crow.home.propertypanel.PropertyPanelView_MembersInjector;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixFragment;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixFragment_MembersInjector;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.home.settings.SettingsFragment;
import com.selvozo.crow.home.settings.SettingsFragment_MembersInjector;
import com.selvozo.crow.home.settings.SettingsViewModel;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment_MembersInjector;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsViewModel;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment_MembersInjector;
import com.selvozo.crow.home.settings.property.PropertySettingsFragment;
import com.selvozo.crow.home.settings.property.PropertySettingsFragment_MembersInjector;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment_MembersInjector;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.crow.view.ArmView;
import com.selvozo.crow.view.ArmView_MembersInjector;
import com.selvozo.di.ApplicationModule;
import com.selvozo.di.ApplicationModule_ProvideAccountServiceFactory;
import com.selvozo.di.ApplicationModule_ProvideDefaultPreferencesFactory;
import com.selvozo.di.ApplicationModule_ProvideDeviceIdProviderFactory;
import com.selvozo.di.ApplicationModule_ProvideLoginPreferencesEncryptedFactory;
import com.selvozo.di.ApplicationModule_ProvideLoginPreferencesFactory;
import com.selvozo.di.ApplicationModule_ProvideLoginPreferencesLegacyFactory;
import com.selvozo.di.ApplicationModule_ProvideLoginServiceFactory;
import com.selvozo.di.ApplicationModule_ProvidePanelServiceFactory;
import com.selvozo.di.ApplicationModule_ProvidePushTokenServiceFactory;
import com.selvozo.di.ApplicationModule_ProvideSettingsServiceFactory;
import com.selvozo.di.ApplicationModule_ProvideTranslationServiceFactory;
import com.selvozo.di.ApplicationModule_ProvideVolleyServiceFactory;
import com.selvozo.di.ApplicationModule_ProvidesCryptoServiceFactory;
import com.selvozo.di.ApplicationModule_ProvidesLoggingServiceFactory;
import com.selvozo.di.BackwardsCompModule;
import com.selvozo.di.BackwardsCompModule_ProvidesLegacyFeaturesFactory;
import com.selvozo.di.CoroutineScopeModule;
import com.selvozo.di.DispatcherModule;
import com.selvozo.di.RepositoriesModule;
import com.selvozo.di.RepositoriesModule_ProvidePanelRepositoryFactory;
import com.selvozo.di.RepositoriesModule_ProvideSettingsRepositoryFactory;
import com.selvozo.legacy.feature.LaunchLegacyFeature;
import com.selvozo.legacy.ui.arming.ArmDialog;
import com.selvozo.legacy.ui.arming.ArmDialog_MembersInjector;
import com.selvozo.legacy.ui.arming.CodePanelFragment;
import com.selvozo.legacy.ui.arming.CodePanelFragment_MembersInjector;
import com.selvozo.models.Smartplug;
import com.selvozo.repository.PanelRepository;
import com.selvozo.repository.SettingsRepository;
import com.selvozo.services.AccountService;
import com.selvozo.services.LoggingService;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;
import com.selvozo.services.TranslationService;
import com.selvozo.services.actuals.CryptoService;
import com.selvozo.services.actuals.PushTokenService;
import com.selvozo.services.actuals.VolleyService;
import com.selvozo.ui.BaseActivity;
import com.selvozo.ui.BaseActivity_MembersInjector;
import com.selvozo.ui.BaseFragment;
import com.selvozo.ui.BaseFragment_MembersInjector;
import com.selvozo.tc.ui.DiyInfoActivity;
import com.selvozo.ui.DiyInfoActivity_MembersInjector;
import com.selvozo.ui.HomeActivity;
import com.selvozo.ui.HomeActivity_MembersInjector;
import com.selvozo.tc.ui.LegacyDalsaTroActivity;
import com.selvozo.ui.LegacyDalsaTroActivity_MembersInjector;
import com.selvozo.ui.Password;
import com.selvozo.ui.Password_MembersInjector;
import com.selvozo.ui.StartActivity;
import com.selvozo.ui.StartActivity_MembersInjector;
import com.selvozo.ui.TermsActivity;
import com.selvozo.ui.TermsActivity_MembersInjector;
import com.selvozo.ui.account.InvoicesActivity;
import com.selvozo.ui.controls.ItemBase;
import com.selvozo.ui.controls.ItemBase_MembersInjector;
import com.selvozo.ui.controls.Slider;
import com.selvozo.ui.controls.Slider_MembersInjector;
import com.selvozo.ui.controls.TitleBar;
import com.selvozo.ui.controls.TitleBar_MembersInjector;
import com.selvozo.ui.home.history.HistoryFragment;
import com.selvozo.ui.home.history.HistoryFragmentViewModel;
import com.selvozo.ui.home.history.HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.home.inbox.InboxFragment;
import com.selvozo.ui.home.inbox.InboxFragment_MembersInjector;
import com.selvozo.ui.home.inbox.InboxViewModel;
import com.selvozo.ui.home.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.home.inbox.message.MessageFragment;
import com.selvozo.ui.home.inbox.message.MessageViewModel;
import com.selvozo.ui.home.inbox.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.home.panel.ActivatePanelFragment;
import com.selvozo.ui.home.panel.ActivePanelFragment;
import com.selvozo.ui.home.panel.ActivePanelFragment_MembersInjector;
import com.selvozo.ui.home.panel.PanelFragment;
import com.selvozo.ui.home.panel.PanelFragment_MembersInjector;
import com.selvozo.ui.home.panel.ScheduledPanelFragment;
import com.selvozo.ui.panel.ProductLists;
import com.selvozo.ui.panel.ProductLists_MembersInjector;
import com.selvozo.tc.ui.panel.products.ProductPanel;
import com.selvozo.ui.panel.products.ProductPanel_MembersInjector;
import com.selvozo.ui.panel.products.SmartplugItem;
import com.selvozo.ui.panel.products.SmartplugItem_MembersInjector;
import com.selvozo.tc.ui.panels.PanelListActivity;
import app.panels.PanelSelectionViewModel;
import com.selvozo.ui.panels.PanelSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.settings.ContactsFragment;
import com.selvozo.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.settings.locks.LocksSettingsFragment;
import com.selvozo.ui.settings.evdavo.EvdaVoViewModel;
import com.selvozo.ui.settings.evdavo.EvdaVoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.settings.evdavo.SmartplugSettingsActivity;
import com.selvozo.ui.settings.evdavo.EvdavoSettingsActivity;
import com.selvozo.ui.settings.users.AppUsersFragment;
import com.selvozo.ui.settings.users.AppUsersViewModel;
import com.selvozo.ui.settings.users.AppUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.settings.users.UserDetailsActivity;
import com.selvozo.ui.settings.users.UserDetailsViewModel;
import com.selvozo.ui.settings.users.UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.settings.dalsatro.DalsaTroSettingsFragment;
import com.selvozo.ui.settings.dalsatro.DalsaTroSettingsFragment_MembersInjector;
import com.selvozo.ui.settings.wifi.WifiConnectDialog;
import com.selvozo.ui.settings.wifi.WifiConnectDialog_MembersInjector;
import com.selvozo.ui.settings.wifi.WifiSettingsFragment;
import com.selvozo.ui.settings.wifi.WifiViewModel;
import com.selvozo.ui.settings.wifi.WifiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.ui.start.StartViewModel;
import com.selvozo.ui.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selvozo.util.DeviceIdProvider;
import com.selvozo.util.LegacyCompatibleTextBinder;
import com.selvozo.util.TextBinder;
import com.selvozo.view.ArmingSwitch;
import com.selvozo.view.ArmingSwitch_MembersInjector;
import com.selvozo.widgets.PlugWidgetProvider;
import com.selvozo.widgets.PlugWidgetProvider_MembersInjector;
import com.selvozo.widgets.PlugsWidgetService;
import com.selvozo.widgets.PlugsWidgetService_MembersInjector;
import com.selvozo.widgets.StatusWidgetProvider;
import com.selvozo.widgets.StatusWidgetProvider_MembersInjector;
import com.selvozo.widgets.WidgetService;
import com.selvozo.widgets.WidgetService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the graph. Every nested builder, component and SwitchingProvider keeps a
 * reference to this instance and reads its private providers, modules and factory methods
 * directly, which works because they are all nested classes of this one type.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Supplies the application Context to nearly every provide method below, and the Application
   * object to the view-model factory in ActivityCImpl.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Receiver of every ApplicationModule provide call. build() creates a default instance when the
   * caller did not set one, so this is never null once the constructor has run.
   */
  private final ApplicationModule applicationModule;

  /**
   * Only read by SwitchingProvider case 5 to produce LaunchLegacyFeature. Like applicationModule,
   * build() defaults it when unset.
   */
  private final BackwardsCompModule backwardsCompModule;

  /**
   * Self-reference passed to SwitchingProviders and to the builders of child components, so that
   * they can call back into this component's private factory methods and scoped providers.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Wrapped in DoubleCheck by initialize(), so every TranslationService consumer in every child
   * component, views and services included, gets the one instance created on the first get().
   */
  private Provider<TranslationService> provideTranslationServiceProvider;

  /**
   * Not wrapped in DoubleCheck: each get() returns a new BindingCBuilder. App and StartActivity
   * receive this provider itself rather than a built component, so they choose when to build a
   * BindingC.
   */
  private Provider<App_HiltComponents.BindingC.Builder> bindingCBuilderProvider;

  /**
   * Scoped login SharedPreferences. getLoginService() reads it on every call, so
   * loginPreferencesSharedPreferences() and the legacy, encrypted and crypto pieces it needs run
   * only on the first use.
   */
  private Provider<SharedPreferences> provideLoginPreferencesProvider;

  /**
   * Scoped: every BindingCImpl returns this same LegacyCompatibleTextBinder, whichever BindingC
   * instance is asked.
   */
  private Provider<LegacyCompatibleTextBinder> legacyCompatibleTextBinderProvider;

  /**
   * Scoped like the legacy binder. Both binders wrap the same cached TranslationService.
   */
  private Provider<TextBinder> textBinderProvider;

  /**
   * Scoped: CrowActivity and MiniAppsFragment receive the same LaunchLegacyFeature instance.
   */
  private Provider<LaunchLegacyFeature> providesLegacyFeaturesProvider;

  /**
   * Private, so instances come only from Builder.build(). build() guarantees that all three module
   * arguments are non-null.
   */
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam,
      BackwardsCompModule backwardsCompModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.applicationModule = applicationModuleParam;
    this.backwardsCompModule = backwardsCompModuleParam;
    // Must follow the field assignments above. initialize() only allocates provider wrappers, and
    // no service is built until some get() is called, so building the component does no work
    // beyond allocating those wrappers.
    initialize(applicationContextModuleParam, applicationModuleParam, backwardsCompModuleParam);

  }

  /**
   * Entry point for creating the graph. The caller must pass an ApplicationContextModule before
   * build(). The other modules are optional and are defaulted.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: calls the module's provide method on every use and caches nothing here.
   * VolleyService, the encrypted preferences, ArmingSwitch, several fragments and HomeActivity
   * each get the result of a separate call.
   */
  private LoggingService loggingService() {
    return ApplicationModule_ProvidesLoggingServiceFactory.providesLoggingService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Unscoped, and it needs a Login. Because getLoginService() reads the scoped login preferences,
   * the first volleyService() call anywhere also triggers the one-time build of those preferences.
   */
  private VolleyService volleyService() {
    return ApplicationModule_ProvideVolleyServiceFactory.provideVolleyService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getLoginService(), loggingService());
  }

  /**
   * Called only through SwitchingProvider case 0 under DoubleCheck, so it runs once. That first
   * run builds a VolleyService, which pulls in getLoginService() and with it the login
   * preferences, plus two LoggingService calls.
   */
  private TranslationService translationService() {
    return ApplicationModule_ProvideTranslationServiceFactory.provideTranslationService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), volleyService(), loggingService());
  }

  /**
   * Reached twice while the login preferences are set up: directly from
   * loginPreferencesSharedPreferences() and again inside cryptoService(). Each time it is a
   * separate provide call.
   */
  private SharedPreferences loginPreferencesLegacySharedPreferences() {
    return ApplicationModule_ProvideLoginPreferencesLegacyFactory.provideLoginPreferencesLegacy(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Needs a LoggingService besides the Context, so it costs one extra loggingService() call each
   * time it runs. It runs once in practice, because its only caller sits behind the scoped
   * login-preferences provider.
   */
  private SharedPreferences loginPreferencesEncryptedSharedPreferences() {
    return ApplicationModule_ProvideLoginPreferencesEncryptedFactory.provideLoginPreferencesEncrypted(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), loggingService());
  }

  /**
   * Unscoped. It is used by cryptoService() during the login-preferences setup and by
   * pushTokenService() each time an AccountService is built.
   */
  private DeviceIdProvider deviceIdProvider() {
    return ApplicationModule_ProvideDeviceIdProviderFactory.provideDeviceIdProvider(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the device id with the legacy login preferences. Its only caller is
   * loginPreferencesSharedPreferences(), so it runs once, at the first getLoginService().
   */
  private CryptoService cryptoService() {
    return ApplicationModule_ProvidesCryptoServiceFactory.providesCryptoService(applicationModule, deviceIdProvider(), loginPreferencesLegacySharedPreferences());
  }

  /**
   * Merges the legacy and encrypted preferences with the CryptoService into the SharedPreferences
   * that Login reads. Trace of the first getLoginService(): provideLoginPreferencesProvider.get()
   * selects case 2, which calls this method. That builds the legacy prefs, the encrypted prefs
   * with a LoggingService, and the CryptoService with a DeviceIdProvider and a second legacy prefs
   * call. DoubleCheck then caches the result.
   */
  private SharedPreferences loginPreferencesSharedPreferences() {
    return ApplicationModule_ProvideLoginPreferencesFactory.provideLoginPreferences(applicationModule, loginPreferencesLegacySharedPreferences(), loginPreferencesEncryptedSharedPreferences(), cryptoService());
  }

  /**
   * Unscoped. Each call makes a fresh Login and VolleyService, so one getAccountService() pulls in
   * two VolleyService builds: its own and this one.
   */
  private PushTokenService pushTokenService() {
    return ApplicationModule_ProvidePushTokenServiceFactory.providePushTokenService(applicationModule, getLoginService(), deviceIdProvider(), volleyService());
  }

  /**
   * Only reached through SwitchingProvider case 3 under DoubleCheck. It reads the scoped
   * translation provider, so the binder shares the app-wide TranslationService.
   */
  private LegacyCompatibleTextBinder legacyCompatibleTextBinder() {
    return new LegacyCompatibleTextBinder(provideTranslationServiceProvider.get());
  }

  /**
   * Same as legacyCompatibleTextBinder(), reached through case 4. Both binders end up holding the
   * same TranslationService instance.
   */
  private TextBinder textBinder() {
    return new TextBinder(provideTranslationServiceProvider.get());
  }

  /**
   * Unscoped, with its own getLoginService() call each time. ActivePanelFragment and the
   * ui.home.settings SettingsFragment call it twice, once for the BaseFragment field and once for
   * their own field, so each receives two separate results.
   */
  private Preferences defaultPreferencesPreferences() {
    return ApplicationModule_ProvideDefaultPreferencesFactory.provideDefaultPreferences(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getLoginService());
  }

  /**
   * Unscoped. Every injection site and view model that takes a PanelService triggers its own
   * provide call, with a fresh Login and VolleyService.
   */
  private PanelService panelService() {
    return ApplicationModule_ProvidePanelServiceFactory.providePanelService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getLoginService(), volleyService());
  }

  /**
   * Unscoped, built from the same kind of Login and VolleyService inputs as panelService(). Each
   * call builds new ones.
   */
  private SettingsService settingsService() {
    return ApplicationModule_ProvideSettingsServiceFactory.provideSettingsService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getLoginService(), volleyService());
  }

  /**
   * The ids passed here must match the case labels in SwitchingProvider.get(). A mismatched id
   * would hand back an object of the wrong type, which fails with ClassCastException where it is
   * used. An id with no case throws AssertionError.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final ApplicationModule applicationModuleParam,
      final BackwardsCompModule backwardsCompModuleParam) {
    this.provideTranslationServiceProvider = DoubleCheck.provider(new SwitchingProvider<TranslationService>(singletonC, 0));
    // Deliberately left without DoubleCheck, so that every get() yields a distinct builder and
    // therefore a distinct BindingC.
    this.bindingCBuilderProvider = new SwitchingProvider<>(singletonC, 1);
    this.provideLoginPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 2));
    this.legacyCompatibleTextBinderProvider = DoubleCheck.provider(new SwitchingProvider<LegacyCompatibleTextBinder>(singletonC, 3));
    this.textBinderProvider = DoubleCheck.provider(new SwitchingProvider<TextBinder>(singletonC, 4));
    // Providers 0, 2, 3, 4 and 5 are all DoubleCheck-wrapped. Each therefore yields one instance
    // for the lifetime of this component, and the instance is created in a thread-safe way on
    // first access.
    this.providesLegacyFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<LaunchLegacyFeature>(singletonC, 5));
  }

  /**
   * Called by the Application during its start-up injection. It sets the TranslationService and
   * the binding-component provider.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Also exposed on the component interface for callers that cannot use field injection. Each call
   * invokes provideLoginService again with the cached preferences, so callers share the
   * preferences but each gets whatever that provide call returns.
   */
  @Override
  public Login getLoginService() {
    return ApplicationModule_ProvideLoginServiceFactory.provideLoginService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLoginPreferencesProvider.get());
  }

  /**
   * Unscoped and expensive in calls. Worked count for one invocation: getLoginService() is reached
   * four times (directly, inside volleyService(), and twice inside pushTokenService()),
   * volleyService() twice and loggingService() twice. BaseFragment and BaseActivity injections pay
   * this cost on each injection.
   */
  @Override
  public AccountService getAccountService() {
    return ApplicationModule_ProvideAccountServiceFactory.provideAccountService(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getLoginService(), volleyService(), pushTokenService());
  }

  /**
   * Returns the cached instance. The first call anywhere builds it, together with the login
   * preferences chain.
   */
  @Override
  public TranslationService getTranslationService() {
    return provideTranslationServiceProvider.get();
  }

  /**
   * For the app-widget broadcast receiver. It takes root bindings only, since widget providers
   * have no activity or fragment parents.
   */
  @Override
  public void injectPlugWidgetProvider(PlugWidgetProvider plugWidgetProvider) {
    injectPlugWidgetProvider2(plugWidgetProvider);
  }

  /**
   * Like the plug widget provider, but it receives only a Login.
   */
  @Override
  public void injectStatusWidgetProvider(StatusWidgetProvider statusWidgetProvider) {
    injectStatusWidgetProvider2(statusWidgetProvider);
  }

  /**
   * Each call returns a new builder, and each build() makes a new ActivityRetainedCImpl with its
   * own PanelRepository cache. The repository is therefore shared within one retained component,
   * not across the app.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each Android Service gets its own ServiceCImpl built from this builder. Only root-scoped and
   * unscoped root bindings are reachable from it.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Returns the instance only to mirror the other inject methods. Callers use the void injectApp()
   * wrapper.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectTranslationService(instance, provideTranslationServiceProvider.get());
    // The raw Provider cast passes bindingCBuilderProvider to the injector's declared parameter
    // type. Each later get() on it yields a new BindingCBuilder rather than a cached one.
    App_MembersInjector.injectBindingComponentProvider(instance, (Provider) bindingCBuilderProvider);
    return instance;
  }

  /**
   * Gives the widget provider a fresh Login, and also the shared TranslationService.
   */
  private PlugWidgetProvider injectPlugWidgetProvider2(PlugWidgetProvider instance) {
    PlugWidgetProvider_MembersInjector.injectLogin(instance, getLoginService());
    PlugWidgetProvider_MembersInjector.injectTranslationService(instance, provideTranslationServiceProvider.get());
    return instance;
  }

  private StatusWidgetProvider injectStatusWidgetProvider2(StatusWidgetProvider instance) {
    StatusWidgetProvider_MembersInjector.injectLogin(instance, getLoginService());
    return instance;
  }

  /**
   * Serves the six root bindings with one class. It holds only the component and an id, and each
   * get() re-runs the selected case. Caching, where it is wanted, comes from the DoubleCheck
   * wrapper that initialize() puts around it.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dispatches on the id fixed at construction. The cases map one-to-one onto the provider
      // fields assigned in initialize().
      switch (id) {
        case 0: // com.selvozo.services.TranslationService
        return (T) singletonC.translationService();

        case 1: // com.selvozo.App_HiltComponents.BindingC.Builder
        // Builds a new builder on every call. Because provider 1 is unscoped, App and
        // StartActivity get a new builder each time they call get().
        return (T) new BindingCBuilder(singletonC);

        case 2: // android.content.SharedPreferences
        return (T) singletonC.loginPreferencesSharedPreferences();

        case 3: // com.selvozo.util.LegacyCompatibleTextBinder
        return (T) singletonC.legacyCompatibleTextBinder();

        case 4: // com.selvozo.util.TextBinder
        return (T) singletonC.textBinder();

        case 5: // com.selvozo.legacy.feature.LaunchLegacyFeature
        // Calls the module directly instead of a private factory method, because this binding has
        // no other dependencies.
        return (T) BackwardsCompModule_ProvidesLegacyFeaturesFactory.providesLegacyFeatures(singletonC.backwardsCompModule);

        // Reached only for ids outside 0 through 5. The id is the assertion message, which
        // identifies the bad registration.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no instance input. Hilt asks it for one retained component, which stays in use across
   * activity recreation.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A fresh RepositoriesModule per retained component. The module instance is the receiver for
      // the PanelRepository and SettingsRepository provide calls below.
      return new ActivityRetainedCImpl(singletonC, new RepositoriesModule());
    }
  }

  /**
   * Collects the Activity before build(). Hilt calls activity() then build() once per activity
   * instance.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once for a null activity, rather than at
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called. The Activity
      // is otherwise only passed into the constructor.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Like ActivityCBuilder, one level down. It carries the retained and activity components so the
   * fragment component can reach their bindings.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null immediately, the same as the other builders' setters.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // build() fails with IllegalStateException unless fragment() was called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for views created inside a fragment. It passes the whole parent chain,
   * including the fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here. A missing call to view() is caught by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Requires view() to have been called; otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder but without a fragment parent. It is used for views hosted
   * directly by an activity.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement check as the other view builder: view() must be called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelCImpl per view-model creation. Its only required input is the
   * SavedStateHandle Hilt passes for that view model.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here, before any view model is created.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was skipped. ActivityCImpl creates this
      // builder and hands it to Hilt's view-model factory, which supplies the handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Component builder for Android Services. It holds only the root component, because services
   * have no activity-retained parent.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // The service must have been set, or build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Has no inputs, so build() always succeeds. Every BindingCImpl it builds returns the same
   * root-scoped binders.
   */
  private static final class BindingCBuilder implements App_HiltComponents.BindingC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private BindingCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.BindingC build() {
      return new BindingCImpl(singletonC);
    }
  }

  /**
   * Injects custom views that live under an activity. All of their dependencies come from the root
   * component, and the parent references are kept for completeness of the chain.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectPropertyPanelView(PropertyPanelView propertyPanelView) {
      injectPropertyPanelView2(propertyPanelView);
    }

    @Override
    public void injectArmView(ArmView armView) {
      injectArmView2(armView);
    }

    @Override
    public void injectItemBase(ItemBase itemBase) {
      injectItemBase2(itemBase);
    }

    @Override
    public void injectSlider(Slider slider) {
      injectSlider2(slider);
    }

    @Override
    public void injectTitleBar(TitleBar titleBar) {
      injectTitleBar2(titleBar);
    }

    @Override
    public void injectProductLists(ProductLists productLists) {
      injectProductLists2(productLists);
    }

    @Override
    public void injectProductPanel(ProductPanel productPanel) {
      injectProductPanel2(productPanel);
    }

    @Override
    public void injectSmartplugItem(SmartplugItem smartplugItem) {
      injectSmartplugItem2(smartplugItem);
    }

    @Override
    public void injectArmingSwitch(ArmingSwitch armingSwitch) {
      injectArmingSwitch2(armingSwitch);
    }

    /**
     * Each view injection reads the scoped TranslationService, so all views share one instance.
     */
    private PropertyPanelView injectPropertyPanelView2(PropertyPanelView instance) {
      PropertyPanelView_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private ArmView injectArmView2(ArmView instance) {
      ArmView_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private ItemBase injectItemBase2(ItemBase instance) {
      ItemBase_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private Slider injectSlider2(Slider instance) {
      Slider_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private TitleBar injectTitleBar2(TitleBar instance) {
      TitleBar_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    /**
     * Beyond translation, it gets a fresh Login and PanelService per view. Each of those makes its
     * own provide calls into the root component.
     */
    private ProductLists injectProductLists2(ProductLists instance) {
      ProductLists_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      ProductLists_MembersInjector.injectPanelService(instance, singletonC.panelService());
      ProductLists_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private ProductPanel injectProductPanel2(ProductPanel instance) {
      ProductPanel_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    /**
     * Sets the inherited ItemBase field through ItemBase's injector first, then its own
     * PanelService field through SmartplugItem's injector.
     */
    private SmartplugItem injectSmartplugItem2(SmartplugItem instance) {
      ItemBase_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      SmartplugItem_MembersInjector.injectPanelService(instance, singletonC.panelService());
      return instance;
    }

    /**
     * Receives only a LoggingService, which is a new provide call for each switch injected.
     */
    private ArmingSwitch injectArmingSwitch2(ArmingSwitch instance) {
      ArmingSwitch_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }
  }

  /**
   * Holds the activity and fragment chain for views created within a fragment. It declares no
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One instance per injected fragment. It exposes the fragment-level inject methods and passes
   * itself down to views built inside the fragment.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's view models are created with the same key set and
     * application as its host activity's. Each call still builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along, so views inside the fragment can reach the fragment,
      // activity and retained components.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectPasswordDialog(PasswordDialog passwordDialog) {
      injectPasswordDialog2(passwordDialog);
    }

    @Override
    public void injectSmsCodeDialog(SmsCodeDialog smsCodeDialog) {
      injectSmsCodeDialog2(smsCodeDialog);
    }

    @Override
    public void injectCrowHomeFragment(CrowHomeFragment crowHomeFragment) {
      injectCrowHomeFragment2(crowHomeFragment);
    }

    @Override
    public void injectMiniAppsFragment(MiniAppsFragment miniAppsFragment) {
      injectMiniAppsFragment2(miniAppsFragment);
    }

    @Override
    public void injectCrowInboxFragment(CrowInboxFragment crowInboxFragment) {
      injectCrowInboxFragment2(crowInboxFragment);
    }

    @Override
    public void injectCrowMessageFragment(CrowMessageFragment crowMessageFragment) {
      injectCrowMessageFragment2(crowMessageFragment);
    }

    @Override
    public void injectCrowHistoryFragment(CrowHistoryFragment crowHistoryFragment) {
      injectCrowHistoryFragment2(crowHistoryFragment);
    }

    @Override
    public void injectLocksFragment(LocksFragment locksFragment) {
      injectLocksFragment2(locksFragment);
    }

    @Override
    public void injectEvdavoFragment(EvdavoFragment evdavoFragment) {
      injectEvdavoFragment2(evdavoFragment);
    }

    @Override
    public void injectTemperatureFragment(TemperatureFragment temperatureFragment) {
      injectTemperatureFragment2(temperatureFragment);
    }

    @Override
    public void injectTelmeTixFragment(TelmeTixFragment telmeTixFragment) {
      injectTelmeTixFragment2(telmeTixFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectLocationAndDirectionsSettingsFragment(
        LocationAndDirectionsSettingsFragment locationAndDirectionsSettingsFragment) {
      injectLocationAndDirectionsSettingsFragment2(locationAndDirectionsSettingsFragment);
    }

    @Override
    public void injectPropertyNameSettingsFragment(
        PropertyNameSettingsFragment propertyNameSettingsFragment) {
      injectPropertyNameSettingsFragment2(propertyNameSettingsFragment);
    }

    @Override
    public void injectPropertySettingsFragment(
        PropertySettingsFragment propertySettingsFragment) {
      injectPropertySettingsFragment2(propertySettingsFragment);
    }

    @Override
    public void injectSecurityQuestionsSettingsFragment(
        SecurityQuestionsSettingsFragment securityQuestionsSettingsFragment) {
      injectSecurityQuestionsSettingsFragment2(securityQuestionsSettingsFragment);
    }

    @Override
    public void injectArmDialog(ArmDialog armDialog) {
      injectArmDialog2(armDialog);
    }

    @Override
    public void injectCodePanelFragment(CodePanelFragment codePanelFragment) {
      injectCodePanelFragment2(codePanelFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
      injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
      injectInboxFragment2(inboxFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectActivatePanelFragment(ActivatePanelFragment activatePanelFragment) {
      injectActivatePanelFragment2(activatePanelFragment);
    }

    @Override
    public void injectActivePanelFragment(ActivePanelFragment activePanelFragment) {
      injectActivePanelFragment2(activePanelFragment);
    }

    @Override
    public void injectPanelFragment(PanelFragment panelFragment) {
      injectPanelFragment2(panelFragment);
    }

    @Override
    public void injectScheduledPanelFragment(ScheduledPanelFragment scheduledPanelFragment) {
      injectScheduledPanelFragment2(scheduledPanelFragment);
    }

    /**
     * Fully qualified because a crow SettingsFragment with the same simple name is imported. This
     * overload routes to injectSettingsFragment3, not injectSettingsFragment2.
     */
    @Override
    public void injectSettingsFragment(com.selvozo.ui.home.settings.SettingsFragment settingsFragment) {
      injectSettingsFragment3(settingsFragment);
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
      injectContactsFragment2(contactsFragment);
    }

    @Override
    public void injectLocksSettingsFragment(LocksSettingsFragment locksSettingsFragment) {
      injectLocksSettingsFragment2(locksSettingsFragment);
    }

    @Override
    public void injectAppUsersFragment(AppUsersFragment appUsersFragment) {
      injectAppUsersFragment2(appUsersFragment);
    }

    @Override
    public void injectDalsaTroSettingsFragment(
        DalsaTroSettingsFragment dalsaTroSettingsFragment) {
      injectDalsaTroSettingsFragment2(dalsaTroSettingsFragment);
    }

    @Override
    public void injectWifiConnectDialog(WifiConnectDialog wifiConnectDialog) {
      injectWifiConnectDialog2(wifiConnectDialog);
    }

    @Override
    public void injectWifiSettingsFragment(WifiSettingsFragment wifiSettingsFragment) {
      injectWifiSettingsFragment2(wifiSettingsFragment);
    }

    /**
     * Combines the three runtime arguments with graph dependencies. This view model is absent from
     * the Hilt key map, so it is only built through the Factory below.
     */
    private CrowMessageViewModel crowMessageViewModel(int messageId, String subject, int templateId) {
      return new CrowMessageViewModel(messageId, subject, templateId, singletonC.getAccountService(), singletonC.provideTranslationServiceProvider.get());
    }

    /**
     * The lock list comes from the caller. The PanelRepository is the retained-scoped one, shared
     * with the other view models under the same retained component.
     */
    private LocksViewModel locksViewModel(List<LockItemModel> initialLocks) {
      return new LocksViewModel(initialLocks, activityRetainedCImpl.providePanelRepositoryProvider.get(), singletonC.provideTranslationServiceProvider.get(), singletonC.panelService());
    }

    /**
     * Gets the retained-scoped PanelRepository, so it sees the same repository state as
     * CrowViewModel and ProductsViewModel.
     */
    private EvdavoViewModel evdavoViewModel(
        List<Smartplug> initialEvdavo) {
      return new EvdavoViewModel(initialEvdavo, activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    /**
     * The SMS code is a runtime argument. The SettingsRepository is built anew for each view
     * model, but it wraps the shared PanelRepository.
     */
    private LocationAndDirectionsSettingsViewModel locationAndDirectionsSettingsViewModel(
        String smsCode) {
      return new LocationAndDirectionsSettingsViewModel(smsCode, activityRetainedCImpl.providePanelRepositoryProvider.get(), activityRetainedCImpl.settingsRepository(), singletonC.getLoginService());
    }

    /**
     * Each call returns a new anonymous factory. Each create() builds a new view model, so the
     * fragment decides how long one lives.
     */
    private CrowMessageViewModel.Factory crowMessageViewModelFactory() {
      return new CrowMessageViewModel.Factory() {
        @Override
        public CrowMessageViewModel create(int messageId, String subject, int templateId) {
          return crowMessageViewModel(messageId, subject, templateId);
        }
      };
    }

    /**
     * Same shape as the message factory. The fragment supplies the lock list when it calls
     * create().
     */
    private LocksViewModel.Factory locksViewModelFactory() {
      return new LocksViewModel.Factory() {
        @Override
        public LocksViewModel create(List<LockItemModel> initialLocks) {
          return locksViewModel(initialLocks);
        }
      };
    }

    /**
     * Same pattern: the runtime list is passed straight into evdavoViewModel().
     */
    private EvdavoViewModel.Factory evdavoViewModelFactory() {
      return new EvdavoViewModel.Factory() {
        @Override
        public EvdavoViewModel create(List<Smartplug> initialEvdavo) {
          return evdavoViewModel(initialEvdavo);
        }
      };
    }

    /**
     * Factory for the location settings view model. Its single runtime input, the SMS code, is
     * forwarded unchanged.
     */
    private LocationAndDirectionsSettingsViewModel.Factory locationAndDirectionsSettingsViewModelFactory(
        ) {
      return new LocationAndDirectionsSettingsViewModel.Factory() {
        @Override
        public LocationAndDirectionsSettingsViewModel create(String smsCode) {
          return locationAndDirectionsSettingsViewModel(smsCode);
        }
      };
    }

    /**
     * Sets only a Login, which means one provide call and no other services.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      return instance;
    }

    /**
     * Receives default preferences, a fresh provide call that also makes its own Login, plus the
     * shared TranslationService.
     */
    private PasswordDialog injectPasswordDialog2(PasswordDialog instance) {
      PasswordDialog_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      PasswordDialog_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private SmsCodeDialog injectSmsCodeDialog2(SmsCodeDialog instance) {
      SmsCodeDialog_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private CrowHomeFragment injectCrowHomeFragment2(CrowHomeFragment instance) {
      CrowHomeFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      CrowHomeFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      return instance;
    }

    private MiniAppsFragment injectMiniAppsFragment2(MiniAppsFragment instance) {
      MiniAppsFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      // The LaunchLegacyFeature is root-scoped, so this fragment and CrowActivity share the same
      // instance.
      MiniAppsFragment_MembersInjector.injectLaunchLegacyFeature(instance, singletonC.providesLegacyFeaturesProvider.get());
      MiniAppsFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private CrowInboxFragment injectCrowInboxFragment2(CrowInboxFragment instance) {
      CrowInboxFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private CrowMessageFragment injectCrowMessageFragment2(CrowMessageFragment instance) {
      // Receives the factory, not a view model, so the fragment can pass its own message id,
      // subject and template id when it creates one.
      CrowMessageFragment_MembersInjector.injectMessageViewModelFactory(instance, crowMessageViewModelFactory());
      CrowMessageFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private CrowHistoryFragment injectCrowHistoryFragment2(CrowHistoryFragment instance) {
      CrowHistoryFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      CrowHistoryFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private LocksFragment injectLocksFragment2(LocksFragment instance) {
      // Gets the locks factory, so the fragment creates its LocksViewModel with its own initial
      // list.
      LocksFragment_MembersInjector.injectLocksViewModelFactory(instance, locksViewModelFactory());
      LocksFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      LocksFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private EvdavoFragment injectEvdavoFragment2(EvdavoFragment instance) {
      EvdavoFragment_MembersInjector.injectEvdavoViewModelFactory(instance, evdavoViewModelFactory());
      EvdavoFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private TemperatureFragment injectTemperatureFragment2(TemperatureFragment instance) {
      TemperatureFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      TemperatureFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private TelmeTixFragment injectTelmeTixFragment2(
        TelmeTixFragment instance) {
      TelmeTixFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectGetTranslation(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private LocationAndDirectionsSettingsFragment injectLocationAndDirectionsSettingsFragment2(
        LocationAndDirectionsSettingsFragment instance) {
      // The factory lets the fragment create its view model from the SMS code it holds.
      // Translation and logging are plain field injections.
      LocationAndDirectionsSettingsFragment_MembersInjector.injectLocationAndDirectionsViewModelFactory(instance, locationAndDirectionsSettingsViewModelFactory());
      LocationAndDirectionsSettingsFragment_MembersInjector.injectGetTranslation(instance, singletonC.provideTranslationServiceProvider.get());
      LocationAndDirectionsSettingsFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private PropertyNameSettingsFragment injectPropertyNameSettingsFragment2(
        PropertyNameSettingsFragment instance) {
      PropertyNameSettingsFragment_MembersInjector.injectGetTranslation(instance, singletonC.provideTranslationServiceProvider.get());
      PropertyNameSettingsFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private PropertySettingsFragment injectPropertySettingsFragment2(
        PropertySettingsFragment instance) {
      PropertySettingsFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      PropertySettingsFragment_MembersInjector.injectGetTranslation(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private SecurityQuestionsSettingsFragment injectSecurityQuestionsSettingsFragment2(
        SecurityQuestionsSettingsFragment instance) {
      SecurityQuestionsSettingsFragment_MembersInjector.injectGetTranslation(instance, singletonC.provideTranslationServiceProvider.get());
      SecurityQuestionsSettingsFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private ArmDialog injectArmDialog2(ArmDialog instance) {
      ArmDialog_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      return instance;
    }

    private CodePanelFragment injectCodePanelFragment2(CodePanelFragment instance) {
      CodePanelFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      return instance;
    }

    /**
     * Six fields set through BaseFragment's injector, in a fixed order. Classes whose injection
     * below starts with these six calls repeat them because inherited fields are set by the base
     * injector, not by their own.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      // Each of these six calls builds its own dependency. In one injection, getLoginService() is
      // reached directly and again inside defaultPreferencesPreferences(), getAccountService(),
      // panelService() and settingsService().
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    /**
     * Only the six inherited fields; HistoryFragment's own injector adds nothing here.
     */
    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private InboxFragment injectInboxFragment2(InboxFragment instance) {
      InboxFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private ActivatePanelFragment injectActivatePanelFragment2(ActivatePanelFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private ActivePanelFragment injectActivePanelFragment2(ActivePanelFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      // The second defaultPreferencesPreferences() call in this method. It fills
      // ActivePanelFragment's own field, separate from the inherited one set on the first line.
      ActivePanelFragment_MembersInjector.injectDefaultPreferences(instance, singletonC.defaultPreferencesPreferences());
      return instance;
    }

    /**
     * Only a logger is set. The six BaseFragment fields are not set by this method.
     */
    private PanelFragment injectPanelFragment2(PanelFragment instance) {
      PanelFragment_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private ScheduledPanelFragment injectScheduledPanelFragment2(
        ScheduledPanelFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    /**
     * Same six inherited fields, then its own default-preferences field from a further provide
     * call.
     */
    private com.selvozo.ui.home.settings.SettingsFragment injectSettingsFragment3(
        com.selvozo.ui.home.settings.SettingsFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      com.selvozo.ui.home.settings.SettingsFragment_MembersInjector.injectDefaultPreferences(instance, singletonC.defaultPreferencesPreferences());
      return instance;
    }

    private ContactsFragment injectContactsFragment2(ContactsFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private LocksSettingsFragment injectLocksSettingsFragment2(LocksSettingsFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private AppUsersFragment injectAppUsersFragment2(AppUsersFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private DalsaTroSettingsFragment injectDalsaTroSettingsFragment2(
        DalsaTroSettingsFragment instance) {
      // Sets translation only; none of the BaseFragment fields are touched by this method.
      DalsaTroSettingsFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private WifiConnectDialog injectWifiConnectDialog2(WifiConnectDialog instance) {
      WifiConnectDialog_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    /**
     * Inherited fields only. It has no extra fields of its own in this method.
     */
    private WifiSettingsFragment injectWifiSettingsFragment2(WifiSettingsFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseFragment_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseFragment_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseFragment_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseFragment_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseFragment_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }
  }

  /**
   * Created for each view model Hilt builds. It holds 24 providers, one per key in
   * getHiltViewModelMap(). None is wrapped in DoubleCheck, so each get() constructs a new view
   * model.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppUsersViewModel> appUsersViewModelProvider;

    private Provider<ArmingViewModel> armingViewModelProvider;

    private Provider<CrowHistoryViewModel> crowHistoryViewModelProvider;

    private Provider<CrowInboxViewModel> crowInboxViewModelProvider;

    private Provider<CrowViewModel> crowViewModelProvider;

    private Provider<HistoryFragmentViewModel> historyFragmentViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<PanelSelectionViewModel> panelSelectionViewModelProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<TelmeTixViewModel> telmeTixViewModelProvider;

    private Provider<SecurityQuestionsSettingsViewModel> securityQuestionsSettingsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<com.selvozo.ui.settings.SettingsViewModel> settingsViewModelProvider2;

    private Provider<SharedEventsViewModel> sharedEventsViewModelProvider;

    private Provider<EvdaVoViewModel> evdaVoViewModelProvider;

    private Provider<SmsCodeViewModel> smsCodeViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<TemperatureViewModel> temperatureViewModelProvider;

    private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<WifiViewModel> wifiViewModelProvider;

    /**
     * The SavedStateHandle reaches initialize() but is not passed to any view-model constructor
     * below.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Built from a fresh SettingsService only, so it does not touch the retained PanelRepository.
     */
    private AppUsersViewModel appUsersViewModel() {
      return new AppUsersViewModel(singletonC.settingsService());
    }

    /**
     * Shares the retained-scoped PanelRepository. Arming state seen here is the repository's, not
     * a copy.
     */
    private ArmingViewModel armingViewModel() {
      return new ArmingViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    private CrowHistoryViewModel crowHistoryViewModel() {
      return new CrowHistoryViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    private CrowInboxViewModel crowInboxViewModel() {
      return new CrowInboxViewModel(singletonC.getAccountService());
    }

    private CrowViewModel crowViewModel() {
      return new CrowViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    private HistoryFragmentViewModel historyFragmentViewModel() {
      return new HistoryFragmentViewModel(singletonC.panelService(), activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    /**
     * Has the most dependencies of these view models. It reads both the shared PanelRepository and
     * a fresh SettingsRepository that wraps the same repository, along with fresh account, panel
     * and settings services.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(singletonC.getAccountService(), singletonC.panelService(), activityRetainedCImpl.providePanelRepositoryProvider.get(), singletonC.settingsService(), activityRetainedCImpl.settingsRepository(), singletonC.provideTranslationServiceProvider.get());
    }

    private InboxViewModel inboxViewModel() {
      return new InboxViewModel(singletonC.getAccountService());
    }

    private MessageViewModel messageViewModel() {
      return new MessageViewModel(singletonC.getAccountService());
    }

    private PanelSelectionViewModel panelSelectionViewModel() {
      // Reads panels through the shared repository and builds a fresh AccountService, with its
      // four getLoginService() calls.
      return new PanelSelectionViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get(), singletonC.getAccountService());
    }

    private PasswordViewModel passwordViewModel() {
      return new PasswordViewModel(singletonC.getLoginService());
    }

    private ProductsViewModel productsViewModel() {
      return new ProductsViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    private TelmeTixViewModel telmeTixViewModel() {
      return new TelmeTixViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    private SecurityQuestionsSettingsViewModel securityQuestionsSettingsViewModel() {
      // Same repository pairing as the location settings view model, but created by Hilt through
      // the key map rather than by a factory.
      return new SecurityQuestionsSettingsViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get(), activityRetainedCImpl.settingsRepository(), singletonC.getLoginService());
    }

    private SettingsViewModel settingsViewModel() {
      // The crow SettingsViewModel, distinct from settingsViewModel2() below. Both are created
      // through the same component, under different keys.
      return new SettingsViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get(), activityRetainedCImpl.settingsRepository());
    }

    /**
     * Backs map key "com.selvozo.ui.settings.SettingsViewModel", the legacy settings screen, not
     * the crow one above.
     */
    private com.selvozo.ui.settings.SettingsViewModel settingsViewModel2() {
      return new com.selvozo.ui.settings.SettingsViewModel(singletonC.getLoginService(), singletonC.settingsService(), activityRetainedCImpl.providePanelRepositoryProvider.get(), singletonC.panelService());
    }

    private EvdaVoViewModel evdaVoViewModel() {
      return new EvdaVoViewModel(singletonC.settingsService(), singletonC.panelService());
    }

    private SmsCodeViewModel smsCodeViewModel() {
      return new SmsCodeViewModel(singletonC.getAccountService());
    }

    private StartViewModel startViewModel() {
      // Only the shared PanelRepository. What it sees of panel state matches the other
      // repository-backed view models in the same retained scope.
      return new StartViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    private TemperatureViewModel temperatureViewModel() {
      // Combines the shared PanelRepository with the root-scoped TranslationService.
      return new TemperatureViewModel(activityRetainedCImpl.providePanelRepositoryProvider.get(), singletonC.provideTranslationServiceProvider.get());
    }

    private UserDetailsViewModel userDetailsViewModel() {
      return new UserDetailsViewModel(singletonC.panelService());
    }

    private UserViewModel userViewModel() {
      return new UserViewModel(singletonC.getLoginService());
    }

    private WifiViewModel wifiViewModel() {
      // Gets both a fresh PanelService and the shared PanelRepository.
      return new WifiViewModel(singletonC.panelService(), activityRetainedCImpl.providePanelRepositoryProvider.get());
    }

    /**
     * Ids 0 through 23 here must stay aligned with the case labels in the nested SwitchingProvider
     * and with the keys in getHiltViewModelMap(). A shifted id would build the wrong view model
     * under a key.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.appUsersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.armingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.crowHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.crowInboxViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.crowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.historyFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.panelSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.passwordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.telmeTixViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.securityQuestionsSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.settingsViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.sharedEventsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.evdaVoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.smsCodeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.startViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.temperatureViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.userDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.wifiViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Hilt looks up a requested view model by fully qualified class name. Example: a request for
     * HomeViewModel finds "com.selvozo.crow.home.HomeViewModel" and calls
     * homeViewModelProvider.get(), which selects case 6 and runs homeViewModel(). The map is
     * presized for its 24 entries and built once per call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(24).put("com.selvozo.ui.settings.users.AppUsersViewModel", ((Provider) appUsersViewModelProvider)).put("com.selvozo.common.arming.ArmingViewModel", ((Provider) armingViewModelProvider)).put("com.selvozo.crow.home.products.history.CrowHistoryViewModel", ((Provider) crowHistoryViewModelProvider)).put("com.selvozo.crow.home.inbox.CrowInboxViewModel", ((Provider) crowInboxViewModelProvider)).put("com.selvozo.crow.CrowViewModel", ((Provider) crowViewModelProvider)).put("com.selvozo.ui.home.history.HistoryFragmentViewModel", ((Provider) historyFragmentViewModelProvider)).put("com.selvozo.crow.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.selvozo.ui.home.inbox.InboxViewModel", ((Provider) inboxViewModelProvider)).put("com.selvozo.ui.home.inbox.message.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.selvozo.ui.panels.PanelSelectionViewModel", ((Provider) panelSelectionViewModelProvider)).put("com.selvozo.crow.dialog.password.PasswordViewModel", ((Provider) passwordViewModelProvider)).put("com.selvozo.crow.home.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel", ((Provider) telmeTixViewModelProvider)).put("com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel", ((Provider) securityQuestionsSettingsViewModelProvider)).put("com.selvozo.crow.home.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.selvozo.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider2)).put("com.selvozo.crow.home.SharedEventsViewModel", ((Provider) sharedEventsViewModelProvider)).put("com.selvozo.ui.settings.evdavo.EvdaVoViewModel", ((Provider) evdaVoViewModelProvider)).put("com.selvozo.crow.dialog.smscode.SmsCodeViewModel", ((Provider) smsCodeViewModelProvider)).put("com.selvozo.ui.start.StartViewModel", ((Provider) startViewModelProvider)).put("com.selvozo.crow.home.products.temperatures.TemperatureViewModel", ((Provider) temperatureViewModelProvider)).put("com.selvozo.ui.settings.users.UserDetailsViewModel", ((Provider) userDetailsViewModelProvider)).put("com.selvozo.crow.home.UserViewModel", ((Provider) userViewModelProvider)).put("com.selvozo.ui.settings.wifi.WifiViewModel", ((Provider) wifiViewModelProvider)).build();
    }

    /**
     * Same switching pattern as the root provider, but it also holds this view-model component and
     * the retained component, so its cases can reach their factory methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.selvozo.ui.settings.users.AppUsersViewModel 
          return (T) viewModelCImpl.appUsersViewModel();

          case 1: // com.selvozo.common.arming.ArmingViewModel 
          return (T) viewModelCImpl.armingViewModel();

          case 2: // com.selvozo.crow.home.products.history.CrowHistoryViewModel 
          return (T) viewModelCImpl.crowHistoryViewModel();

          case 3: // com.selvozo.crow.home.inbox.CrowInboxViewModel 
          return (T) viewModelCImpl.crowInboxViewModel();

          case 4: // com.selvozo.crow.CrowViewModel 
          return (T) viewModelCImpl.crowViewModel();

          case 5: // com.selvozo.ui.home.history.HistoryFragmentViewModel 
          return (T) viewModelCImpl.historyFragmentViewModel();

          case 6: // com.selvozo.crow.home.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 7: // com.selvozo.ui.home.inbox.InboxViewModel 
          return (T) viewModelCImpl.inboxViewModel();

          case 8: // com.selvozo.ui.home.inbox.message.MessageViewModel 
          return (T) viewModelCImpl.messageViewModel();

          case 9: // com.selvozo.ui.panels.PanelSelectionViewModel 
          return (T) viewModelCImpl.panelSelectionViewModel();

          case 10: // com.selvozo.crow.dialog.password.PasswordViewModel 
          return (T) viewModelCImpl.passwordViewModel();

          case 11: // com.selvozo.crow.home.ProductsViewModel 
          return (T) viewModelCImpl.productsViewModel();

          case 12: // com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel 
          return (T) viewModelCImpl.telmeTixViewModel();

          case 13: // com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel 
          return (T) viewModelCImpl.securityQuestionsSettingsViewModel();

          case 14: // com.selvozo.crow.home.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          case 15: // com.selvozo.ui.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel2();

          case 16: // com.selvozo.crow.home.SharedEventsViewModel 
          // SharedEventsViewModel has no dependencies, so it is constructed inline instead of
          // through a factory method.
          return (T) new SharedEventsViewModel();

          case 17: // com.selvozo.ui.settings.evdavo.EvdaVoViewModel 
          return (T) viewModelCImpl.evdaVoViewModel();

          case 18: // com.selvozo.crow.dialog.smscode.SmsCodeViewModel 
          return (T) viewModelCImpl.smsCodeViewModel();

          case 19: // com.selvozo.ui.start.StartViewModel 
          return (T) viewModelCImpl.startViewModel();

          case 20: // com.selvozo.crow.home.products.temperatures.TemperatureViewModel 
          return (T) viewModelCImpl.temperatureViewModel();

          case 21: // com.selvozo.ui.settings.users.UserDetailsViewModel 
          return (T) viewModelCImpl.userDetailsViewModel();

          case 22: // com.selvozo.crow.home.UserViewModel 
          return (T) viewModelCImpl.userViewModel();

          case 23: // com.selvozo.ui.settings.wifi.WifiViewModel 
          return (T) viewModelCImpl.wifiViewModel();

          // Thrown only for ids outside 0 through 23.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Lives as long as Hilt keeps the retained component, across recreation of its activity. It
   * caches the lifecycle and the PanelRepository for everything beneath it.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final RepositoriesModule repositoriesModule;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped, so getActivityRetainedLifecycle() returns the same object on every call for this
     * component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Scoped per retained component: activities, fragments and view models under one instance
     * share a single PanelRepository, built on first get().
     */
    private Provider<PanelRepository> providePanelRepositoryProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        RepositoriesModule repositoriesModuleParam) {
      this.singletonC = singletonC;
      this.repositoriesModule = repositoriesModuleParam;
      initialize(repositoriesModuleParam);

    }

    /**
     * Runs once per retained component, behind provider id 1. It builds a fresh PanelService,
     * AccountService and Login for the repository.
     */
    private PanelRepository panelRepository() {
      return RepositoriesModule_ProvidePanelRepositoryFactory.providePanelRepository(repositoriesModule, singletonC.panelService(), singletonC.getAccountService(), singletonC.getLoginService());
    }

    /**
     * Unscoped: each call builds a new SettingsRepository. Every copy shares the one scoped
     * PanelRepository, which is read from the provider before the call.
     */
    private SettingsRepository settingsRepository() {
      return RepositoriesModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(repositoriesModule, singletonC.getLoginService(), providePanelRepositoryProvider.get(), singletonC.settingsService());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RepositoriesModule repositoriesModuleParam) {
      // Both retained bindings are DoubleCheck-wrapped, so each is created at most once for this
      // component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
      this.providePanelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PanelRepository>(singletonC, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component, so every activity built
      // from it shares the same cached PanelRepository.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle object created by case 0 on first access.
      return lifecycleProvider.get();
    }

    /**
     * Handles the two retained-scope bindings. Case 0 creates the lifecycle and case 1 calls
     * panelRepository().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates the lifecycle object through Hilt's factory. DoubleCheck keeps the first one.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.selvozo.repository.PanelRepository 
          return (T) activityRetainedCImpl.panelRepository();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per injected Android Service. It serves only root bindings, since services have no
   * activity parents.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectPlugsWidgetService(PlugsWidgetService plugsWidgetService) {
      injectPlugsWidgetService2(plugsWidgetService);
    }

    @Override
    public void injectWidgetService(WidgetService widgetService) {
      injectWidgetService2(widgetService);
    }

    /**
     * The widget service receives only translation, which is the scoped root instance.
     */
    private PlugsWidgetService injectPlugsWidgetService2(PlugsWidgetService instance) {
      PlugsWidgetService_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    /**
     * Gets a fresh PanelService and Login, plus the shared TranslationService, on each injection.
     */
    private WidgetService injectWidgetService2(WidgetService instance) {
      WidgetService_MembersInjector.injectPanelService(instance, singletonC.panelService());
      WidgetService_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      WidgetService_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }
  }

  /**
   * A small component that only exposes the two text binders. Any number of instances can exist,
   * and all of them return the same root-scoped objects.
   */
  private static final class BindingCImpl extends App_HiltComponents.BindingC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final BindingCImpl bindingCImpl = this;

    private BindingCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


    }

    @Override
    public LegacyCompatibleTextBinder getLegacyCompatibleTextBinder() {
      // Reads the root's scoped provider, so the result is identical across every BindingCImpl.
      return singletonC.legacyCompatibleTextBinderProvider.get();
    }

    @Override
    public TextBinder getTextBinder() {
      return singletonC.textBinderProvider.get();
    }
  }

  /**
   * One per injected activity. It injects activity fields and creates the fragment, view and
   * view-model builders that carry this activity down the chain.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectCrowActivity(CrowActivity crowActivity) {
      injectCrowActivity2(crowActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectDiyInfoActivity(DiyInfoActivity diyInfoActivity) {
      injectDiyInfoActivity2(diyInfoActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLegacyDalsaTroActivity(
        LegacyDalsaTroActivity legacyDalsaTroActivity) {
      injectLegacyDalsaTroActivity2(legacyDalsaTroActivity);
    }

    @Override
    public void injectPassword(Password password) {
      injectPassword2(password);
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      injectStartActivity2(startActivity);
    }

    @Override
    public void injectTermsActivity(TermsActivity termsActivity) {
      injectTermsActivity2(termsActivity);
    }

    @Override
    public void injectInvoicesActivity(InvoicesActivity invoicesActivity) {
      injectInvoicesActivity2(invoicesActivity);
    }

    @Override
    public void injectPanelListActivity(PanelListActivity panelListActivity) {
      injectPanelListActivity2(panelListActivity);
    }

    @Override
    public void injectSmartplugSettingsActivity(
        SmartplugSettingsActivity smartplugSettingsActivity) {
      injectSmartplugSettingsActivity2(smartplugSettingsActivity);
    }

    @Override
    public void injectEvdavoSettingsActivity(
        EvdavoSettingsActivity evdavoSettingsActivity) {
      injectEvdavoSettingsActivity2(evdavoSettingsActivity);
    }

    @Override
    public void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity) {
      injectUserDetailsActivity2(userDetailsActivity);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Rebuilds the 24-key set on each call from the key modules. It must list the same classes
      // as the ViewModelCImpl map. The two SettingsViewModel keys differ by package: the
      // unqualified factory belongs to ui.settings, and the fully qualified one to
      // crow.home.settings.
      return SetBuilder.<String>newSetBuilder(24).add(AppUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArmingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CrowHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CrowInboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CrowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PanelSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TelmeTixViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SecurityQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.selvozo.crow.home.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharedEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvdaVoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TemperatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WifiViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call. Each resulting ViewModelCImpl still shares this activity's
      // retained component, and with it the PanelRepository.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragments can delegate view-model factory creation
      // back here.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Used for views attached to this activity without a fragment; it carries the activity and
      // retained components.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory per call from the Application, the view-model key set and a
      // fresh ViewModelCBuilder. Hilt then creates key-listed view models by supplying a
      // SavedStateHandle to the builder and reading the resulting map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Sets only the scoped legacy feature. None of the BaseActivity fields are set by this method.
     */
    private CrowActivity injectCrowActivity2(CrowActivity instance) {
      CrowActivity_MembersInjector.injectLegacyFeature(instance, singletonC.providesLegacyFeaturesProvider.get());
      return instance;
    }

    /**
     * Six inherited fields set through BaseActivity's injector in a fixed order. Activities whose
     * injection below starts with these six calls repeat them, because inherited fields are set by
     * the base injector.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      // As with fragments, each of these calls builds its own service. One injection reaches
      // getLoginService() several times, through preferences, account, panel and settings services
      // and the direct call.
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private DiyInfoActivity injectDiyInfoActivity2(DiyInfoActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      // After the inherited fields, it adds a fresh SettingsRepository that wraps the retained
      // PanelRepository.
      DiyInfoActivity_MembersInjector.injectSettingsRepository(instance, activityRetainedCImpl.settingsRepository());
      return instance;
    }

    /**
     * Only a logger, from a fresh provide call. No BaseActivity fields are set by this method.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectLog(instance, singletonC.loggingService());
      return instance;
    }

    private LegacyDalsaTroActivity injectLegacyDalsaTroActivity2(
        LegacyDalsaTroActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      // Same shape as DiyInfoActivity: the inherited six plus a new SettingsRepository.
      LegacyDalsaTroActivity_MembersInjector.injectSettingsRepository(instance, activityRetainedCImpl.settingsRepository());
      return instance;
    }

    private Password injectPassword2(Password instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      // Receives the retained-scoped PanelRepository itself, the same instance the view models
      // under this component see.
      Password_MembersInjector.injectPanelRepository(instance, activityRetainedCImpl.providePanelRepositoryProvider.get());
      return instance;
    }

    private StartActivity injectStartActivity2(StartActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      // Gets the unscoped builder provider, the same object App receives, so each get() inside the
      // activity yields a new binding component.
      StartActivity_MembersInjector.injectBindingComponentProvider(instance, (Provider) singletonC.bindingCBuilderProvider);
      return instance;
    }

    private TermsActivity injectTermsActivity2(TermsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      // Inherited fields plus a fresh SettingsRepository over the shared PanelRepository.
      TermsActivity_MembersInjector.injectSettingsRepository(instance, activityRetainedCImpl.settingsRepository());
      return instance;
    }

    private InvoicesActivity injectInvoicesActivity2(InvoicesActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private PanelListActivity injectPanelListActivity2(PanelListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private SmartplugSettingsActivity injectSmartplugSettingsActivity2(
        SmartplugSettingsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private EvdavoSettingsActivity injectEvdavoSettingsActivity2(
        EvdavoSettingsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }

    private UserDetailsActivity injectUserDetailsActivity2(UserDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, singletonC.defaultPreferencesPreferences());
      BaseActivity_MembersInjector.injectLogin(instance, singletonC.getLoginService());
      BaseActivity_MembersInjector.injectAccountService(instance, singletonC.getAccountService());
      BaseActivity_MembersInjector.injectPanelService(instance, singletonC.panelService());
      BaseActivity_MembersInjector.injectSettingsService(instance, singletonC.settingsService());
      BaseActivity_MembersInjector.injectTranslationService(instance, singletonC.provideTranslationServiceProvider.get());
      return instance;
    }
  }

  /**
   * Collects modules before build(). Only applicationContextModule is mandatory; the other two are
   * created with their no-argument constructors when left unset.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private BackwardsCompModule backwardsCompModule;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, not at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder backwardsCompModule(BackwardsCompModule backwardsCompModule) {
      this.backwardsCompModule = Preconditions.checkNotNull(backwardsCompModule);
      return this;
    }

    @Deprecated
    public Builder coroutineScopeModule(CoroutineScopeModule coroutineScopeModule) {
      Preconditions.checkNotNull(coroutineScopeModule);
      return this;
    }

    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Example: with only applicationContextModule set, the first check passes, both null checks
     * create default modules, and the constructor gets three non-null modules. Without
     * applicationContextModule, build() throws IllegalStateException before anything is created.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaulting here keeps the constructor's invariant that every module field is non-null.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (backwardsCompModule == null) {
        this.backwardsCompModule = new BackwardsCompModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, applicationModule, backwardsCompModule);
    }
  }
}
