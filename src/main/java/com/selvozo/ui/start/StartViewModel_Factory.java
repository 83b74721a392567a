/*
 * Creates StartViewModel instances for Dagger from fifteen stored providers, one for each
 * constructor argument. The constructor and create only keep the providers. Each get() asks every
 * provider for a value and passes the values to newInstance, which calls the StartViewModel
 * constructor with them in the same order, so each get() yields a new view model.
 */
package com.selvozo.ui.start;

import authentication.usecases.LoginUseCase;
import app.auth.credentials.CredentialsSource;
import app.settings2.DemoModeSettings;
import account.PushTokenRepository;
import app.demo.StartDemoModeUseCase;
import services.AppServices;
import app.panel.usecase.PmsLoadNewPanelUseCase;
import app.panel.usecase.PmsGetPanelListUseCase;
import performance.TraceListener;
import userdata.DefaultPanelSource;
import app.data.api.AccountApi;
import app.domain.core.LogoutUseCase;
import app.crashreporting.CrashReporter;
import appearance.datastore.AppearanceSettingsDatastoreDataSource;
import com.selvozo.authentication.data.model.CredentialsModel;
import kotlinx.coroutines.flow.StateFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  // Yields the LoginUseCase, passed first.
  private final Provider<LoginUseCase> authConfigProvider;
  // Yields the CredentialsSource, passed second.
  private final Provider<CredentialsSource> credentialsStoreProvider;
  // Yields the DemoModeSettings, passed third.
  private final Provider<DemoModeSettings> demoModeStateProvider;
  // Yields the PushTokenRepository, passed fourth.
  private final Provider<PushTokenRepository> sessionRepositoryProvider;
  // Yields the StartDemoModeUseCase, passed fifth.
  private final Provider<StartDemoModeUseCase> logoutHelperProvider;
  // Yields the AppServices instance, passed sixth.
  private final Provider<AppServices> authRepositoryProvider;
  // Yields the PmsLoadNewPanelUseCase, passed seventh.
  private final Provider<PmsLoadNewPanelUseCase> panelRepositoryProvider;
  // Yields the PmsGetPanelListUseCase, passed eighth.
  private final Provider<PmsGetPanelListUseCase> userDataRepositoryProvider;
  // Yields the TraceListener, passed ninth.
  private final Provider<TraceListener> performanceUtilProvider;
  // Yields the DefaultPanelSource, passed tenth.
  private final Provider<DefaultPanelSource> defaultPanelSourceProvider;
  // Yields the AccountApi, passed eleventh.
  private final Provider<AccountApi> navigatorProvider;
  // Yields the LogoutUseCase, passed twelfth.
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  // Yields the CrashReporter, passed thirteenth.
  private final Provider<CrashReporter> crashReportingServiceProvider;
  // Yields a StateFlow of CredentialsModel, passed fourteenth. The view model gets the flow itself
  // rather than a current value, so it can read later credential changes.
  private final Provider<StateFlow<CredentialsModel>> credentialsFlowProvider;
  // Yields the AppearanceSettingsDatastoreDataSource, passed fifteenth and last.
  private final Provider<AppearanceSettingsDatastoreDataSource> settingsHolderProvider;

  // Only stores the providers and asks none of them for a value until get(). A failing dependency
  // therefore shows up when a view model is requested, not when the factory is built.
  public StartViewModel_Factory(Provider<LoginUseCase> authConfigProvider, Provider<CredentialsSource> credentialsStoreProvider, Provider<DemoModeSettings> demoModeStateProvider, Provider<PushTokenRepository> sessionRepositoryProvider, Provider<StartDemoModeUseCase> logoutHelperProvider, Provider<AppServices> authRepositoryProvider, Provider<PmsLoadNewPanelUseCase> panelRepositoryProvider, Provider<PmsGetPanelListUseCase> userDataRepositoryProvider, Provider<TraceListener> performanceUtilProvider, Provider<DefaultPanelSource> defaultPanelSourceProvider, Provider<AccountApi> navigatorProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<CrashReporter> crashReportingServiceProvider, Provider<StateFlow<CredentialsModel>> credentialsFlowProvider, Provider<AppearanceSettingsDatastoreDataSource> settingsHolderProvider) {
    this.authConfigProvider = authConfigProvider;
    this.credentialsStoreProvider = credentialsStoreProvider;
    this.demoModeStateProvider = demoModeStateProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.performanceUtilProvider = performanceUtilProvider;
    this.defaultPanelSourceProvider = defaultPanelSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
    this.credentialsFlowProvider = credentialsFlowProvider;
    this.settingsHolderProvider = settingsHolderProvider;
  }

  // Java evaluates the arguments left to right, so providers are asked in field order. If one
  // throws, the later ones are not asked and no view model is built.
  @Override
  public StartViewModel get() {
    // Every dependency is requested from its provider each time a view model is built.
    return newInstance(authConfigProvider.get(), credentialsStoreProvider.get(), demoModeStateProvider.get(), sessionRepositoryProvider.get(), logoutHelperProvider.get(), authRepositoryProvider.get(), panelRepositoryProvider.get(), userDataRepositoryProvider.get(), performanceUtilProvider.get(), defaultPanelSourceProvider.get(), navigatorProvider.get(), logoutUseCaseProvider.get(), crashReportingServiceProvider.get(), credentialsFlowProvider.get(), settingsHolderProvider.get());
  }

  // Static form of the constructor, taking the same fifteen providers in the same order.
  public static StartViewModel_Factory create(Provider<LoginUseCase> authConfigProvider, Provider<CredentialsSource> credentialsStoreProvider, Provider<DemoModeSettings> demoModeStateProvider, Provider<PushTokenRepository> sessionRepositoryProvider, Provider<StartDemoModeUseCase> logoutHelperProvider, Provider<AppServices> authRepositoryProvider, Provider<PmsLoadNewPanelUseCase> panelRepositoryProvider, Provider<PmsGetPanelListUseCase> userDataRepositoryProvider, Provider<TraceListener> performanceUtilProvider, Provider<DefaultPanelSource> defaultPanelSourceProvider, Provider<AccountApi> navigatorProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<CrashReporter> crashReportingServiceProvider, Provider<StateFlow<CredentialsModel>> credentialsFlowProvider, Provider<AppearanceSettingsDatastoreDataSource> settingsHolderProvider) {
    return new StartViewModel_Factory(authConfigProvider, credentialsStoreProvider, demoModeStateProvider, sessionRepositoryProvider, logoutHelperProvider, authRepositoryProvider, panelRepositoryProvider, userDataRepositoryProvider, performanceUtilProvider, defaultPanelSourceProvider, navigatorProvider, logoutUseCaseProvider, crashReportingServiceProvider, credentialsFlowProvider, settingsHolderProvider);
  }

  // Builds the view model from dependencies already at hand, without providers.
  public static StartViewModel newInstance(LoginUseCase authConfig, CredentialsSource credentialsStore, DemoModeSettings demoModeState, PushTokenRepository sessionRepository, StartDemoModeUseCase logoutHelper, AppServices authRepository, PmsLoadNewPanelUseCase panelRepository, PmsGetPanelListUseCase userDataRepository, TraceListener performanceUtil, DefaultPanelSource defaultPanelSource, AccountApi navigator, LogoutUseCase logoutUseCase, CrashReporter crashReportingService, StateFlow<CredentialsModel> credentialsFlow, AppearanceSettingsDatastoreDataSource settingsHolder) {
    // Every call builds a separate StartViewModel, and nothing here caches or reuses an instance.
    return new StartViewModel(authConfig, credentialsStore, demoModeState, sessionRepository, logoutHelper, authRepository, panelRepository, userDataRepository, performanceUtil, defaultPanelSource, navigator, logoutUseCase, crashReportingService, credentialsFlow, settingsHolder);
  }
}
