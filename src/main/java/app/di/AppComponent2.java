/*
 * Builds and holds the app's object graph. AppComponent2 keeps the modules it was given, one
 * Provider field per shared binding, and factory methods that build unscoped objects on each call.
 * Each provider field is tied to an integer id, and the switch in SwitchingProvider.get holds the
 * construction code for ids 0 to 79, fetching dependencies back out of the component when get
 * runs. Network access follows one chain: string resources feed Auth0Config and branding, those
 * feed the Auth0 client and credentials repository, which feed the OkHttp interceptors and
 * authenticator, and then the single Retrofit instance from which the network data source proxies
 * are created. Many methods read DemoModeSettings on each call and return a demo implementation in
 * place of the network source.
 */
package app.di;

import dagger.internal.Preconditions;


import android.content.Context;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.request.DefaultClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.HashMap;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import androidx.work.WorkerParameters;

import app.demo.services.DemoFeedbackService;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import work.AppWorkerFactory;
import work.AssistedWorkerFactory;
import app.api.SettingsApi;
import app.auth.AuthWebLauncher;
import app.auth.LoginLauncher;
import app.auth.StartLoginLauncher;
import app.auth.WebLoginLauncher;
import app.auth.config.Auth0Config;
import app.auth.credentials.CredentialsRepository;
import app.auth.credentials.CredentialsSource;
import app.auth.storage2.CredentialsStore;
import app.auth.storage2.FlagStore;
import app.auth.storage2.SharedPreferencesCredentialsStore;
import app.auth.storage2.SharedPreferencesFlagStore;
import app.branding.Brand;
import app.branding.VideoApp;
import app.branding.Branding;
import app.branding.BrandingImp;
import app.camera.CameraDemoDataSource;
import app.config.ServerConfig;
import app.crashreporting.CrashReporter;
import app.crashreporting.CrashlyticsCrashReporter;
import app.data.api.AccountApi;
import app.data.api.PushTokenApi;
import app.data.api.SmsVerificationApi;
import app.demo.services.DemoAccountService;
import app.demo.services.DemoKeypadService;
import app.demo.services.DemoPushTokenService;
import app.demo.services.DemoTwoFactorAuthService;
import app.demo.services.DemoVideoRecordingService;
import app.demo.services.DemoFeedbackTimer;
import installation.InstallationApi;
import app.localstore.RealTranslationService;
import app.localstore.ResourceStringResolver;
import app.localstore.SharedPrefsLogin;
import app.network.auth.TokenRefreshAuthenticator;
import app.panel.api.PanelApiFactory;
import app.panel.usecase.PmsGetPanelUseCase;
import app.panel.usecase.PmsArmingPanelUseCase;
import app.panel.usecase.PmsRepositoryHolder;
import app.panel.usecase.PmsSyncUseCase;
import settings.demo.SettingsDemoDataSource;
import app.evdavo.GetEvdaVoStatusUseCase;
import app.evdavo.TurnOffSmartPlugUseCase;
import app.evdavo.TurnOnSmartPlugUseCase;

import appmodules.ClientSettingsImpl;
import appmodules.LocalSettingsImpl;
import misc.ListenerAdapter;

import preferences.AppPreferences;
import app.feedback.FeedbackStore;
import automation.RensaVioPreferences;
import camera2.CameraRepositoryImpl;
import camera2.CameraService;
import app.lanredex.LanreDexService;
import client.ClientSettings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.selvozo.App;
import com.selvozo.authentication.data.model.CredentialsModel;
import com.selvozo.data.alarmsystem.source.AlarmSystemNetworkDataSource;
import com.selvozo.data.automation.source.DraraRixNetworkDataSource;
import com.selvozo.data.camera.source.CameraNetworkDataSource;
import com.selvozo.data.ixrivia.source.IxriViaNetworkDataSource;
import com.selvozo.data.feedback.source.AppFeedbackNetworkDataSource;
import com.selvozo.data.humidity.source.HumidityNetworkDataSource;
import com.selvozo.data.magnets.source.MagnetsNetworkDataSource;
import com.selvozo.data.network.adapter.NetworkResponseCallAdapterFactory;
import com.selvozo.data.network.apis.AccountNetworkDataSource;
import com.selvozo.data.network.apis.PanelUserNetworkDataSource;
import com.selvozo.data.network.apis.PushTokenNetworkDataSource;
import com.selvozo.data.network.apis.TranslationsNetworkDataSource;
import com.selvozo.data.network.apis.TwoFactorAuthNetworkDataSource;
import com.selvozo.data.network.apis.VideoRecordingNetworkDataSource;
import com.selvozo.data.onboarding.source.network.OnboardingNetworkDataSource;
import com.selvozo.data.people.source.EmailVerificationNetworkDataSource;
import com.selvozo.data.people.source.PeopleNetworkDataSource;
import com.selvozo.data.planned.source.PlannedInstallationNetworkDataSource;
import com.selvozo.data.settings.sources.SettingsNetworkDataSource;
import com.selvozo.data.evdavo.source.EvdaVoNetworkDataSource;
import com.selvozo.data.temperatures.source.network.TemperatureAlertsNetworkDataSource;
import com.selvozo.data.temperatures.source.network.TemperaturesNetworkDataSource;
import com.selvozo.data.wifi.source.WifiNetworkDataSource;
import com.selvozo.models.Login;
import com.selvozo.server.data.config.ServerDto;
import com.selvozo.trackingutils.FirebaseEventTracker;
import com.selvozo.ui.WidgetWorker;
import com.selvozo.widgets.PlugWidgetProvider;
import com.selvozo.widgets.StatusWidgetProvider;

import contactslimits.ContactsLimitsHolder;
import crypto.CryptoError;
import crypto.EncryptedPrefsFactory;
import crypto.PrefsResult;
import curl.CurlInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import providerhelpers.SwitchingProviders;

import app.settings2.DemoModeSettings;
import app.pairing.PairingDependencies;
import device.DeviceService;
import device.DeviceServiceImpl;
import device.id.DeviceIdProvider;
import ixrivia.LockApi;
import data.ixrivia.demo.IxriViaDemoDataSource;
import emailverification.DemoEmailVerificationSource;
import app.counter.Counter;
import app.counter.CounterStore;
import network.ApiClient;
import app.feedback.api.FeedbackTimer;
import app.feedback.api.FeedbackApi;
import app.status.StatusFormatter;
import installationdemo.DemoPlannedInstallationSource;
import interceptors.CacheControlInterceptor;
import interceptors.HeadersInterceptor;
import interceptors.ReadTimeoutInterceptor;
import interceptors.TokenCredentialsInterceptor;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jsonenum.EnumJsonAdapterFactory;
import keypad.KeypadApi;
import localization.DeviceLocaleProvider;
import localization.LocaleProvider;
import localsettings.LocalSettings;
import login.DemoLogin;
import app.magnets.MagnetsRepository;
import torrirex.DoorsAndWindowsApi;
import app.entrances.DoorsAndWindowsFetcher;
import messages.TranslatedMessages;
import network.NetworkChecker;
import networkutil.CurlLogger;
import stringkeys.StringIdFunction;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import observers.DemoModeObserver;

import okhttp3.logging.HttpLoggingInterceptor;

import panel.repository.ArmingRepository;
import panel.repository.PmsRepositoryImpl;
import panelsync.DemoPanelSyncService;
import panelsync.PanelSyncService;
import panelsync.PanelSyncServiceImpl;
import people.service.ContactsLimitsSource;
import people.service.EmailVerificationService;
import people.service.PeopleService;
import people.source.PeopleDemoDataSource;
import com.google.firebase.perf.FirebasePerformance;
import performance.FirebaseTraceListener;
import performance.TraceListener;
import phone.validator.PhoneValidator;
import phone.validator.PhoneValidatorImpl;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import push.PushTokenService;
import push.RealPushTokenService;

import kotlinx.coroutines.flow.StateFlow;

import arrow.core.Either;
import retained.ActivityRetainedComponentBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import security.KeySpecs;
import services.ServiceComponentBuilder;
import session.SessionState;
import settings.SettingsRepository;
import appearance.datastore.AppearanceSettingsDatastoreDataSource;
import evdavo.EvdaVoDemoDataSource;
import sellatro.SellaTro;
import app.temperature.api.TemperatureReadingApi;
import app.temperatures.demo.TemperaturesDemoDataSource;
import codepanel.ArmStatusMapper;
import app.tracking.TrackingListener;
import account.SignUpRepository;
import account.AccountRepository;
import account.PushTokenRepository;
import domain.translations.TranslationsUseCase;
import userprefs.UserPreferences;
import userprefs.UserPreferencesImpl;
import keytags.KeyTagsRepositoryImpl;
import app.panel.PanelCallbacks;
import widget.WidgetStateStore;
import widget.WidgetStore;
import app.ui.widget.WidgetActions;
import com.selvozo.widgets.WidgetEventListenerImpl;
import wifi.repository.WiFiNetworkDataSource;
import data.wifi.WifiApi;
import wifisetup.WifiSetupState;
import wifisetupimpl.WifiSetupStateImpl;
import com.selvozo.R;

public final class AppComponent2 extends ReceiverComponent {
    /**
     * The same instance as this; it is what the activity-retained and service component builders
     * receive.
     */
    public final AppComponent2 singletonComponent = this;
    /**
     * The modules are fixed at construction. DispatchersModule supplies the coroutine dispatcher
     * for the smart-plug use cases, push-token and account scopes, and AppModule reads package
     * info for the version headers.
     */
    public final WidgetModule widgetModule;
    public final ApplicationContextModule applicationContextModule;
    public final PmsModule pmsModule;
    public final DemoModeModule demoModeModule;
    public final DataModule dataModule;
    public final AlarmSystemModule alarmSystemModule;
    public final AppModule appModule;
    public final DemoLoginModule demoLoginModule;
    public final DispatchersModule dispatchersModule;
    public final ClientModule clientModule;
    public final CameraModule cameraModule;
    public final PlannedInstallationModule plannedInstallationModule;
    public final PeopleModule peopleModule;
    public final EmailVerificationModule emailVerificationModule;
    public final FeedbackModule feedbackModule;
    public final WifiModule wifiModule;
    public final TemperatureModule temperatureModule;
    public final AutomationModule automationModule;
    public final MagnetsModule magnetsModule;
    public final HumidityModule humidityModule;
    public final Provider<TrackingListener> trackingUtilProvider;
    /**
     * Kept as a raw SwitchingProvider with no memoizing wrapper, so each get builds a new
     * AppDependencies around this component. injectApp hands App the provider itself, not one
     * value, so App decides when and how often that happens.
     */
    public final SwitchingProvider appDependenciesProvider;
    public final Provider<WidgetStore> widgetStateServiceProvider;
    public final Provider<DemoModeSettings> demoModeStateProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<Interceptor> requestLoggingInterceptorProvider;
    public final Provider<Interceptor> loggingInterceptorProvider;
    public final Provider<Auth0Config> auth0ConfigProvider;
    public final Provider<Branding> brandingProvider;
    public final Provider<String> clientIdProvider;
    public final Provider<String> auth0DomainProvider;
    public final Provider<Auth0> auth0Provider;
    public final Provider<AuthenticationAPIClient> apiClientProvider;
    /**
     * Holds the encrypted CREDENTIAL_PROPERTIES preferences opened in case 21, including its
     * clear-and-retry path when the encrypted file cannot be read.
     */
    public final Provider<SharedPreferences> credentialPreferencesProvider;
    public final Provider<CredentialsStore> impersonateCredentialDataSourceProvider;
    public final Provider<SharedPreferences> logsPreferencesProvider;
    public final Provider<FlagStore> trackingLogsDataSourceProvider;
    public final Provider<CrashReporter> crashReportingServiceProvider;
    public final Provider<String> audienceProvider;
    public final Provider<String> dbConnectionProvider;
    public final Provider<CredentialsSource> credentialsRepositoryProvider;
    public final Provider<Interceptor> authorizationInterceptorProvider;
    public final Provider<Integer> buildNumberProvider;
    public final Provider<String> appVersionNameProvider;
    public final Provider<String> appVersionCodeProvider;
    public final Provider<Interceptor> headerInterceptorProvider;
    public final Provider<Counter> failedCallsCounterProvider;
    public final Provider<CacheControlInterceptor> headerCacheInterceptorProvider;
    public final Provider<ReadTimeoutInterceptor> headerReadTimeoutInterceptorProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<ResourceStringResolver> translationKeyResourcesServiceProvider;
    public final Provider<NetworkChecker> networkHandlerProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AlarmSystemNetworkDataSource> alarmSystemNetworkDataSourceProvider;
    public final Provider<ArmingRepository> pmsRepositoryProvider;
    /**
     * The login_cache preferences from case 37: the encrypted file once opening and migration
     * succeed, or the plain file when both encrypted opens fail.
     */
    public final Provider<SharedPreferences> loginPreferencesProvider;
    public final Provider<DemoLogin> demoLoginProvider;
    public final Provider<LocaleProvider> languageUtilProvider;
    public final Provider<TranslationsNetworkDataSource> translationsNetworkDataSourceProvider;
    public final Provider<WidgetActions> widgetUiUpdaterProvider;
    public final Provider<PanelCallbacks> widgetEventListenerProvider;
    /**
     * Typed as Provider<Object> so it can be the value in the worker-factory map that injectApp
     * builds. What it returns is an AssistedWorkerFactory that makes WidgetWorker instances.
     */
    public final Provider<Object> widgetWorkerFactoryProvider;
    public final Provider<PushTokenNetworkDataSource> pushTokenNetworkDataSourceProvider;
    public final Provider<PushTokenService> localPushTokenServiceProvider;
    public final Provider<ArmStatusMapper> translatedTextProvider;
    public final Provider<TranslatedMessages> translatedMessagesProvider;
    public final Provider<ClientSettings> clientSettingsProvider;
    public final Provider<AccountNetworkDataSource> accountNetworkDataSourceProvider;
    public final Provider<TwoFactorAuthNetworkDataSource> twoFactorAuthNetworkDataSourceProvider;
    public final Provider<LocalSettings> localSettingsProvider;
    /**
     * Appearance settings DataStore from case 51, fed once from the appearance_prefs
     * SharedPreferences file.
     */
    public final Provider<DataStore<Preferences>> dataStoreProvider;
    public final Provider<PanelUserNetworkDataSource> panelUserNetworkDataSourceProvider;
    public final Provider<CameraService> cameraRepositoryProvider;
    public final Provider<PlannedInstallationNetworkDataSource> plannedInstallationNetworkDataSourceProvider;
    public final Provider<PanelSyncService> panelSyncServiceProvider;
    public final Provider<PeopleNetworkDataSource> peopleNetworkDataSourceProvider;
    public final Provider<ContactsLimitsSource> contactsLimitsProvider;
    public final Provider<EmailVerificationNetworkDataSource> emailVerificationNetworkDataSourceProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<WebAuthProvider.Builder> webAuthBuilderProvider;
    public final Provider<LoginLauncher> webAuthRepositoryProvider;
    public final Provider<WebAuthProvider.LogoutBuilder> logoutBuilderProvider;
    public final Provider<AuthWebLauncher> webLogoutRepositoryProvider;
    public final Provider<DeviceService> deviceServiceProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<AppFeedbackNetworkDataSource> appFeedbackNetworkDataSourceProvider;
    public final Provider<FeedbackStore> appRatingPrefsProvider;
    public final Provider<WifiNetworkDataSource> wifiNetworkDataSourceProvider;
    public final Provider<WifiSetupState> wifiSetupStateProvider;
    public final Provider<PhoneValidator> phoneNumberValidatorProvider;
    public final Provider<DraraRixNetworkDataSource> draraRixNetworkDataSourceProvider;
    public final Provider<RensaVioPreferences> rensaVioPreferencesProvider;
    public final Provider<VideoRecordingNetworkDataSource> videoRecordingNetworkDataSourceProvider;
    public final Provider<MagnetsRepository> magnetsRepositoryProvider;
    public final Provider<TraceListener> performanceTrackerProvider;
    public final Provider<StatusFormatter> localizedFormatterProvider;
    public final Provider<HumidityNetworkDataSource> humidityNetworkDataSourceProvider;
    public final Provider<TemperatureAlertsNetworkDataSource> temperatureAlertsNetworkDataSourceProvider;
    public final Provider<OnboardingNetworkDataSource> onboardingNetworkDataSourceProvider;

    /**
     * Stores every module, then binds each provider field to an id. The id must match the case in
     * SwitchingProvider.get that builds the field's type, because get casts its result to T
     * without checking. A swapped id only fails later, with a ClassCastException where the value
     * is used. SwitchingProvider reads the component's other provider fields only when its get
     * runs, so all fields must be assigned before any of those gets are called.
     */
    public AppComponent2(AlarmSystemModule alarmSystemModule, ApplicationContextModule applicationContextModule, AppModule appModule,
            AutomationModule automationModule, CameraModule cameraModule, ClientModule clientModule,
            DemoModeModule demoModeModule, DispatchersModule dispatchersModule,
            EmailVerificationModule emailVerificationModule, FeedbackModule feedbackModule,
            HumidityModule humidityModule, DemoLoginModule demoLoginModule, MagnetsModule magnetsModule,
            PmsModule pmsModule, PeopleModule peopleModule, PlannedInstallationModule plannedInstallationModule,
            DataModule dataModule, TemperatureModule temperatureModule, WidgetModule widgetModule,
            WifiModule wifiModule) {
        this.widgetModule = widgetModule;
        this.applicationContextModule = applicationContextModule;
        this.pmsModule = pmsModule;
        this.demoModeModule = demoModeModule;
        this.dataModule = dataModule;
        this.alarmSystemModule = alarmSystemModule;
        this.appModule = appModule;
        this.demoLoginModule = demoLoginModule;
        this.dispatchersModule = dispatchersModule;
        this.clientModule = clientModule;
        this.cameraModule = cameraModule;
        this.plannedInstallationModule = plannedInstallationModule;
        this.peopleModule = peopleModule;
        this.emailVerificationModule = emailVerificationModule;
        this.feedbackModule = feedbackModule;
        this.wifiModule = wifiModule;
        this.temperatureModule = temperatureModule;
        this.automationModule = automationModule;
        this.magnetsModule = magnetsModule;
        this.humidityModule = humidityModule;
        // Id 0 builds a FirebaseEventTracker over Firebase Analytics. Most later bindings fetch it
        // for tracking, including the Retrofit call adapter, the token authenticator and the
        // credentials repository.
        trackingUtilProvider = SwitchingProviders.create(this, 0);
        appDependenciesProvider = new SwitchingProvider<>(this, 1);
        widgetStateServiceProvider = SwitchingProviders.create(this, 3);
        demoModeStateProvider = SwitchingProviders.create(this, 5);
        baseUrlProvider = SwitchingProviders.create(this, 8);
        requestLoggingInterceptorProvider = SwitchingProviders.create(this, 10);
        loggingInterceptorProvider = SwitchingProviders.create(this, 11);
        // Ids 18, 17, 16 and 19 form the Auth0 chain. Case 18 reads four string resources into
        // Auth0Config, 17 wraps that in BrandingImp, and 16 and 19 read the client id and domain
        // back out of the branding's Auth0 config for the Auth0 account in case 15.
        auth0ConfigProvider = SwitchingProviders.create(this, 18);
        brandingProvider = SwitchingProviders.create(this, 17);
        clientIdProvider = SwitchingProviders.create(this, 16);
        auth0DomainProvider = SwitchingProviders.create(this, 19);
        auth0Provider = SwitchingProviders.create(this, 15);
        apiClientProvider = SwitchingProviders.create(this, 14);
        credentialPreferencesProvider = SwitchingProviders.create(this, 21);
        impersonateCredentialDataSourceProvider = SwitchingProviders.create(this, 20);
        logsPreferencesProvider = SwitchingProviders.create(this, 23);
        trackingLogsDataSourceProvider = SwitchingProviders.create(this, 22);
        crashReportingServiceProvider = SwitchingProviders.create(this, 24);
        audienceProvider = SwitchingProviders.create(this, 25);
        dbConnectionProvider = SwitchingProviders.create(this, 26);
        credentialsRepositoryProvider = SwitchingProviders.create(this, 13);
        authorizationInterceptorProvider = SwitchingProviders.create(this, 12);
        buildNumberProvider = SwitchingProviders.create(this, 28);
        appVersionNameProvider = SwitchingProviders.create(this, 29);
        appVersionCodeProvider = SwitchingProviders.create(this, 30);
        // From here the providers are wrapped in DoubleCheck, which memoizes. The first get runs
        // the case, and every later get returns that same object. Its locking makes concurrent
        // first calls still build only one.
        headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
        failedCallsCounterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
        headerCacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
        headerReadTimeoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
        // One OkHttpClient for the whole component. Its disk cache, interceptors and authenticator
        // are fixed when the first Retrofit instance or network data source is requested.
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
        translationKeyResourcesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
        networkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
        // Single Retrofit instance. Every retrofit.create in this class shares its base URL, call
        // adapter, Moshi converter and OkHttp client, so changes to any of those reach every
        // network data source at once.
        retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        alarmSystemNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        // The panel repository is memoized. The KeypadApi that case 4 gets from alarmSystemService
        // is fixed at that first get, whichever of the demo or network service demo mode chose at
        // that moment.
        pmsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        loginPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
        demoLoginProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
        languageUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
        translationsNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
        widgetUiUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
        widgetEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
        // SingleCheck memoizes without locking. Later gets return the stored factory, but two
        // threads racing on the first get could each build one. The factory holds only its
        // provider reference, and each create call builds a new WidgetWorker.
        widgetWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(this, 2));
        pushTokenNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 43));
        localPushTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
        translatedTextProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
        translatedMessagesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
        clientSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
        accountNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 48));
        twoFactorAuthNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
        // These bindings come from SwitchingProviders.create with this component and an id rather
        // than from a DoubleCheck wrapper, so this class adds no memoizing of its own for them.
        localSettingsProvider = SwitchingProviders.create(this, 50);
        dataStoreProvider = SwitchingProviders.create(this, 51);
        panelUserNetworkDataSourceProvider = SwitchingProviders.create(this, 52);
        cameraRepositoryProvider = SwitchingProviders.create(this, 53);
        plannedInstallationNetworkDataSourceProvider = SwitchingProviders.create(this, 54);
        panelSyncServiceProvider = SwitchingProviders.create(this, 55);
        peopleNetworkDataSourceProvider = SwitchingProviders.create(this, 56);
        contactsLimitsProvider = SwitchingProviders.create(this, 57);
        emailVerificationNetworkDataSourceProvider = SwitchingProviders.create(this, 58);
        userPreferencesProvider = SwitchingProviders.create(this, 59);
        webAuthBuilderProvider = SwitchingProviders.create(this, 61);
        webAuthRepositoryProvider = SwitchingProviders.create(this, 60);
        logoutBuilderProvider = SwitchingProviders.create(this, 63);
        webLogoutRepositoryProvider = SwitchingProviders.create(this, 62);
        deviceServiceProvider = SwitchingProviders.create(this, 64);
        sessionStateProvider = SwitchingProviders.create(this, 65);
        appFeedbackNetworkDataSourceProvider = SwitchingProviders.create(this, 66);
        appRatingPrefsProvider = SwitchingProviders.create(this, 67);
        wifiNetworkDataSourceProvider = SwitchingProviders.create(this, 68);
        wifiSetupStateProvider = SwitchingProviders.create(this, 69);
        phoneNumberValidatorProvider = SwitchingProviders.create(this, 70);
        draraRixNetworkDataSourceProvider = SwitchingProviders.create(this, 71);
        rensaVioPreferencesProvider = SwitchingProviders.create(this, 72);
        videoRecordingNetworkDataSourceProvider = SwitchingProviders.create(this, 73);
        magnetsRepositoryProvider = SwitchingProviders.create(this, 74);
        // The last five bindings are memoized again. For 76 this means the locale passed to
        // StatusFormatter is read once, at the first get.
        performanceTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
        localizedFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
        humidityNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
        temperatureAlertsNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 78));
        onboardingNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 79));
    }

    /**
     * Builds a new SignUpRepository on each call around accountService. Demo mode is read at the
     * moment of the call, and the repository keeps that choice for its lifetime.
     */
    public final SignUpRepository accountUseCase() {
        AccountApi accountApi = accountService();
        return new SignUpRepository(accountApi);
    }

    /**
     * Decides per call. In demo mode it wraps a new EvdaVoDemoDataSource; otherwise it wraps a new
     * Retrofit proxy for EvdaVoNetworkDataSource cast to SellaTro. The memoized Retrofit is
     * fetched before the check, so the first call builds the whole HTTP stack even in demo mode.
     */
    public final ApiClient<SellaTro> evdaVoRepository() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        Retrofit retrofit = retrofitProvider.get();
        SellaTro sellaTro;
        if (demoModeState.isDemoMode()) {
            sellaTro = new EvdaVoDemoDataSource();
        } else {
            Object created = retrofit.create(EvdaVoNetworkDataSource.class);
            sellaTro = (SellaTro) created;
        }
        return new ApiClient<>(sellaTro);
    }

    /**
     * Returns the StateFlow that the credentials repository's observeCredentials gives, so every
     * caller observes that repository's credential state. checkNotNullFromProvides throws a
     * NullPointerException if observeCredentials returns null, instead of letting null spread to
     * injected fields.
     */
    public final StateFlow<CredentialsModel> credentials() {
        CredentialsSource credentialsRepository = credentialsRepositoryProvider.get();
        StateFlow<CredentialsModel> credentials = credentialsRepository.observeCredentials();
        Preconditions.checkNotNullFromProvides(credentials);
        return credentials;
    }

    /**
     * Same per-call demo switch as evdaVoRepository, but the source is returned unwrapped. The
     * non-demo branch calls retrofit.create again on every call, so callers get separate proxy
     * objects over the same Retrofit.
     */
    public final TemperatureReadingApi temperaturesService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        Retrofit retrofit = retrofitProvider.get();
        if (demoModeState.isDemoMode()) {
            return new TemperaturesDemoDataSource();
        }
        Object created = retrofit.create(TemperaturesNetworkDataSource.class);
        return (TemperatureReadingApi) created;
    }

    /**
     * Assembles a new RealTranslationService on each call from shared parts: the memoized locale
     * provider, translations network source and string resolver, plus a fresh ApiClient and
     * TranslationsUseCase around that source. The widget providers, WidgetWorker and cases 40, 45,
     * 46 and 76 all call it, so each holds its own service over the same shared parts.
     */
    public final RealTranslationService translationService() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        LocaleProvider languageUtil = languageUtilProvider.get();
        TranslationsNetworkDataSource source = translationsNetworkDataSourceProvider.get();
        ApiClient<TranslationsNetworkDataSource> translationsUseCase = new ApiClient<>(source);
        TranslationsUseCase translationsRepository = new TranslationsUseCase(translationsUseCase);
        ResourceStringResolver keyResources = translationKeyResourcesServiceProvider.get();
        return new RealTranslationService(context, languageUtil, translationsRepository, keyResources);
    }

    /**
     * Both smart-plug use cases get a new PmsRepositoryHolder around the one shared panel
     * repository, an EvdaVo client whose demo or network source is chosen at this call, and the
     * dispatcher from DispatchersModule.
     */
    public final TurnOnSmartPlugUseCase turnOnSmartPlugUseCase() {
        return new TurnOnSmartPlugUseCase(pmsRepositoryHolder(), evdaVoRepository(),
                dispatchersModule.provideDispatcher());
    }

    public final TurnOffSmartPlugUseCase turnOffSmartPlugUseCase() {
        return new TurnOffSmartPlugUseCase(pmsRepositoryHolder(), evdaVoRepository(),
                dispatchersModule.provideDispatcher());
    }

    /**
     * Fetches the memoized network source (id 49) before checking demo mode, so the first call
     * creates the Retrofit proxy even when the demo service is returned.
     */
    public final SmsVerificationApi twoFactorAuthService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        TwoFactorAuthNetworkDataSource source = twoFactorAuthNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoTwoFactorAuthService();
        }
        return source;
    }

    public final KeyTagsRepositoryImpl videoRecordingRepository() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        Object networkSource = (VideoRecordingNetworkDataSource) videoRecordingNetworkDataSourceProvider.get();
        // Typed as Object so the conditional can join the demo service and the network source.
        // KeyTagsRepositoryImpl receives whichever one demo mode selects at this call.
        Object source = demoModeState.isDemoMode() ? new DemoVideoRecordingService() : networkSource;
        return new KeyTagsRepositoryImpl(source);
    }

    /**
     * In demo mode it returns a new WiFiNetworkDataSource, which is a different type from the
     * Retrofit WifiNetworkDataSource despite the near-identical name. Outside demo mode it returns
     * the network proxy from id 68.
     */
    public final WifiApi wifiService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        WifiNetworkDataSource source = wifiNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new WiFiNetworkDataSource();
        }
        return source;
    }

    /**
     * Fills App's fields in one pass: the tracker, the raw AppDependencies provider, a worker
     * factory backed by a one-entry map, and a DemoModeObserver over a new PairingDependencies.
     */
    @Override
    public final void injectApp(App app) {
        app.trackingUtil = trackingUtilProvider.get();
        app.dependenciesProvider = appDependenciesProvider;
        Object[] keysAndValues = new Object[2];
        // The map key is WidgetWorker's fully qualified class name written as a string, so it does
        // not follow a rename or move of that class.
        keysAndValues[0] = "com.selvozo.ui.WidgetWorker";
        keysAndValues[1] = widgetWorkerFactoryProvider;
        // ImmutableMap.of with one pair gives an unmodifiable map. Another worker type needs its
        // own key and provider added here before AppWorkerFactory can be given it.
        Map<String, Provider<Object>> workerFactories = ImmutableMap.of((String) keysAndValues[0], widgetWorkerFactoryProvider);
        app.workerFactory = new AppWorkerFactory(workerFactories);
        app.demoModeObserver = new DemoModeObserver(demoModeTracker());
    }

    /**
     * Both child builders receive this component, so objects built under activities and services
     * draw on the same app-wide bindings held here.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(singletonComponent);
    }

    /**
     * Builds a new PushTokenRepository on each call. Demo mode picks the push-token API now, login
     * is resolved now, and a new CoroutineScope is created with a SupervisorJob on the module
     * dispatcher, so one failing child job does not cancel its siblings in that scope.
     */
    @Override
    public final PushTokenRepository getSession() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        PushTokenApi networkSource = (PushTokenNetworkDataSource) pushTokenNetworkDataSourceProvider.get();
        PushTokenApi pushTokenApi = demoModeState.isDemoMode() ? new DemoPushTokenService() : networkSource;
        Login login = login();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        DeviceIdProvider deviceNameProvider = new DeviceIdProvider(context);
        CoroutineDispatcher dispatcher = dispatchersModule.provideDispatcher();
        // SupervisorJob(null) has no parent, so this scope is not tied to any other job. Each
        // PushTokenRepository owns its own scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        PushTokenService localPushTokenService = localPushTokenServiceProvider.get();
        StateFlow<CredentialsModel> credentials = credentials();
        TrackingListener trackingUtil = trackingUtilProvider.get();
        return new PushTokenRepository(pushTokenApi, login, deviceNameProvider, scope, localPushTokenService, credentials,
                trackingUtil);
    }

    /**
     * Both widget providers receive a new translation service, the widget state store from id 3
     * and the credentials flow. The two inject methods set the same three fields and have to
     * change together if a field is added.
     */
    @Override
    public final void injectPlugWidgetProvider(PlugWidgetProvider provider) {
        provider.translationService = translationService();
        provider.widgetStateService = widgetStateServiceProvider.get();
        provider.credentials = credentials();
    }

    /**
     * Same three assignments as the plug widget. The store comes from provider id 3, which opens
     * widget_state_prefs, so both widget kinds and WidgetWorker share one preferences file.
     */
    @Override
    public final void injectStatusWidgetProvider(StatusWidgetProvider provider) {
        provider.translationService = translationService();
        provider.widgetStateService = widgetStateServiceProvider.get();
        provider.credentials = credentials();
    }

    /**
     * Returns an empty immutable set, so this component contributes no Boolean to that set.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(singletonComponent);
    }

    /**
     * Assembles a new AccountRepository on each call. It pulls a fresh login, account API,
     * two-factor API and push-token repository (itself new, with its own scope from getSession),
     * plus the shared widget listener, failed-call counter and credentials flow.
     */
    public final AccountRepository authenticationUseCase() {
        Login login = login();
        AccountApi accountApi = accountService();
        SmsVerificationApi twoFactorAuthApi = twoFactorAuthService();
        PushTokenRepository pushTokenUseCase = getSession();
        PanelCallbacks widgetEventListener = widgetEventListenerProvider.get();
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        TrackingListener trackingUtil = trackingUtilProvider.get();
        Counter failedCallsCounter = failedCallsCounterProvider.get();
        StateFlow<CredentialsModel> credentials = credentials();
        CoroutineDispatcher dispatcher = dispatchersModule.provideDispatcher();
        // A separate supervisor scope on the module dispatcher is created for the
        // AccountRepository, distinct from the one inside its PushTokenRepository.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        return new AccountRepository(login, accountApi, twoFactorAuthApi, trackingUtil, failedCallsCounter,
                demoModeState, trackingUtil, widgetEventListener, credentials, scope);
    }

    /**
     * Same fetch-then-check pattern: the memoized network proxy (id 48) is obtained first, then
     * demo mode decides whether a new DemoAccountService is returned in its place.
     */
    public final AccountApi accountService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        AccountNetworkDataSource source = accountNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoAccountService();
        }
        return source;
    }

    /**
     * Case 4 calls this once, when the panel repository is first built, so the decision taken then
     * is the one that repository keeps. Direct callers of this method get a fresh decision on each
     * call.
     */
    public final KeypadApi alarmSystemService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        AlarmSystemNetworkDataSource source = alarmSystemNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoKeypadService();
        }
        return source;
    }

    /**
     * Demo mode returns a new DemoFeedbackService; otherwise it returns the Retrofit proxy from id
     * 66.
     */
    public final FeedbackApi appFeedbackService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        AppFeedbackNetworkDataSource source = appFeedbackNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoFeedbackService();
        }
        return source;
    }

    /**
     * Unlike the API switches, the non-demo branch returns a local store, FeedbackStore, built in
     * case 67 from the login and the app_rating_prefs file, not a network source.
     */
    public final FeedbackTimer appRatingService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        FeedbackStore appRatingPrefs = appRatingPrefsProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoFeedbackTimer();
        }
        return appRatingPrefs;
    }

    /**
     * Opens the file named after the package with a _preferences suffix, which is the name Android
     * uses for default shared preferences, in private mode (0). For example, package com.example
     * gives com.example_preferences.
     */
    public final AppPreferences appPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        return new AppPreferences(sharedPreferences);
    }

    /**
     * Returns a new PairingDependencies holding the tracker and the demo mode state. injectApp
     * wraps it in the DemoModeObserver it gives App.
     */
    public final PairingDependencies demoModeTracker() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        TrackingListener trackingUtil = trackingUtilProvider.get();
        return new PairingDependencies(trackingUtil, demoModeState);
    }

    /**
     * Retrofit is fetched before the demo check. Demo mode returns a new IxriViaDemoDataSource;
     * otherwise a new proxy for IxriViaNetworkDataSource is cast to LockApi.
     */
    public final LockApi ixriViaService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        Retrofit retrofit = retrofitProvider.get();
        if (demoModeState.isDemoMode()) {
            return new IxriViaDemoDataSource();
        }
        Object created = retrofit.create(IxriViaNetworkDataSource.class);
        return (LockApi) created;
    }

    /**
     * Demo mode returns a new DemoEmailVerificationSource; otherwise it returns the network proxy
     * from id 58, which is fetched in both cases.
     */
    public final EmailVerificationService emailVerificationService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        EmailVerificationNetworkDataSource source = emailVerificationNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoEmailVerificationSource();
        }
        return source;
    }

    /**
     * Like the smart-plug use cases, but it also passes the memoized widget event listener (id 39)
     * to the status use case.
     */
    public final GetEvdaVoStatusUseCase getEvdaVoStatusUseCase() {
        return new GetEvdaVoStatusUseCase(pmsRepositoryHolder(), evdaVoRepository(),
                widgetEventListenerProvider.get(), dispatchersModule.provideDispatcher());
    }

    /**
     * Field initializers run before the constructor body, so both objects exist as soon as the
     * component does, and the two accessors below hand back those same instances on every call.
     */
    private final app.consent2.BackportInterface backportInterface = new app.consent2.BackportInterface();
    private final login.navigation.LoginNavigator loginNavigator = new login.navigation.AppLoginNavigator();

    /** One switch for the whole app: the backport settings screen turns it on and off. */
    public final app.consent2.BackportInterface backportInterface() {
        return backportInterface;
    }

    /** Stateless, so every activity shares the one navigator. */
    public final login.navigation.LoginNavigator loginNavigator() {
        return loginNavigator;
    }

    /**
     * Picks per call. Demo mode returns the memoized DemoLogin (id 38); otherwise it returns a new
     * SharedPrefsLogin over the login_cache preferences from id 37. Both are fetched before the
     * check, so the first call opens and migrates the login cache even in demo mode.
     */
    public final Login login() {
        SharedPreferences preferences = loginPreferencesProvider.get();
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        DemoLogin demoLogin = demoLoginProvider.get();
        if (demoModeState.isDemoMode()) {
            return demoLogin;
        }
        return new SharedPrefsLogin(preferences);
    }

    /**
     * Demo mode returns a new PeopleDemoDataSource; otherwise it returns the people network proxy
     * from id 56.
     */
    public final PeopleService peopleService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        PeopleNetworkDataSource source = peopleNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new PeopleDemoDataSource();
        }
        return source;
    }

    /**
     * Demo mode yields a new DemoPlannedInstallationSource on each call; otherwise it returns the
     * Retrofit proxy from id 54.
     */
    public final InstallationApi plannedInstallationService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        PlannedInstallationNetworkDataSource source = plannedInstallationNetworkDataSourceProvider.get();
        if (demoModeState.isDemoMode()) {
            return new DemoPlannedInstallationSource(10);
        }
        return source;
    }

    /**
     * Uses Dispatchers.IO directly, not the DispatchersModule dispatcher that the smart-plug and
     * status use cases get. The not-null check throws a NullPointerException rather than passing
     * null on.
     */
    public final PmsArmingPanelUseCase pmsArmingPanelUseCase() {
        ArmingRepository pmsRepository = pmsRepositoryProvider.get();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        return new PmsArmingPanelUseCase(pmsRepository, ioDispatcher);
    }

    /**
     * A new holder on each call, each wrapping the same memoized ArmingRepository. State kept in
     * the repository is shared by every use case, while the holders themselves are not.
     */
    public final PmsRepositoryHolder pmsRepositoryHolder() {
        return new PmsRepositoryHolder(pmsRepositoryProvider.get());
    }

    /**
     * Sync gets the shared panel repository and widget event listener and runs on Dispatchers.IO.
     */
    public final PmsSyncUseCase pmsSyncUseCase() {
        ArmingRepository pmsRepository = pmsRepositoryProvider.get();
        PanelCallbacks widgetEventListener = widgetEventListenerProvider.get();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        return new PmsSyncUseCase(pmsRepository, widgetEventListener, ioDispatcher);
    }

    /**
     * The only panel use case that also takes a Login. That login is resolved per call through
     * login(), so the demo or stored login at this moment is the one it keeps.
     */
    public final PmsGetPanelUseCase pmsGetPanelUseCase() {
        ArmingRepository pmsRepository = pmsRepositoryProvider.get();
        Login login = login();
        PanelCallbacks widgetEventListener = widgetEventListenerProvider.get();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(ioDispatcher);
        return new PmsGetPanelUseCase(pmsRepository, login, widgetEventListener, ioDispatcher);
    }

    /**
     * Wraps the appearance DataStore from id 51 in a new AppearanceSettingsDatastoreDataSource on
     * each call. The settings API and login are each chosen by demo mode at this call.
     */
    public final SettingsRepository settingsRepository() {
        SettingsApi settingsApi = settingsApi();
        Login login = login();
        DataStore<Preferences> dataStore = dataStoreProvider.get();
        AppearanceSettingsDatastoreDataSource dataStoreSource = new AppearanceSettingsDatastoreDataSource(dataStore);
        return new SettingsRepository(settingsApi, login, dataStoreSource);
    }

    /**
     * Creates the Retrofit proxy before checking demo mode. In demo mode it returns a new
     * SettingsDemoDataSource built with branding instead of that proxy.
     */
    public final SettingsApi settingsApi() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        Retrofit retrofit = retrofitProvider.get();
        Object created = retrofit.create(SettingsNetworkDataSource.class);
        SettingsNetworkDataSource source = (SettingsNetworkDataSource) created;
        Branding branding = brandingProvider.get();
        if (demoModeState.isDemoMode()) {
            return new SettingsDemoDataSource(branding);
        }
        return source;
    }

    /**
     * Turns an integer id into one object type. get switches on id and runs that type's
     * construction, reaching back into component for dependencies. Because each result is cast to
     * T without a check, the id must agree with the type of the field that holds the provider.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent2 component;
        public final int id;

        public SwitchingProvider(AppComponent2 component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Every case runs inside one try, so any Throwable, checked ones included, leaves through
         * sneakyThrow unchanged. Ids outside 0 to 79 end in the default AssertionError.
         */
        @Override
        public final T get() {
            try {
                switch (id) {
                    case 0:
                        {
                            // The analytics instance comes from Firebase's Kotlin extension on the
                            // default app, so Firebase must be initialized before this first get.
                            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                            return (T) new FirebaseEventTracker(analytics);
                        }
                    case 1:
                        {
                            // Nothing memoizes this case at the field, so each get returns a new
                            // AppDependencies over the same component.
                            AppComponent2 singleton = component;
                            return (T) new AppDependencies(singleton);
                        }
                    case 2:
                        // Each create call builds a new WidgetWorker. The use cases and
                        // translation service are fresh from the component, while the widget
                        // store, UI updater and credentials flow are the shared instances, all
                        // looked up when create runs.
                        return (T) new AssistedWorkerFactory() {
                            @Override
                            public final WidgetWorker create(Context context, WorkerParameters parameters) {
                                AppComponent2 component;
                                // The first argument assigns this local inside the call
                                // expression. Java evaluates arguments left to right, so every
                                // later argument already sees it set.
                                return new WidgetWorker(context, parameters,
                                        (component = SwitchingProvider.this.component).widgetStateServiceProvider.get(),
                                        component.pmsGetPanelUseCase(), component.pmsSyncUseCase(),
                                        component.pmsArmingPanelUseCase(), component.getEvdaVoStatusUseCase(),
                                        component.turnOffSmartPlugUseCase(), component.turnOnSmartPlugUseCase(),
                                        component.widgetUiUpdaterProvider.get(), component.translationService(),
                                        component.credentials());
                            }
                        };
                    case 3:
                        {
                            AppComponent2 singleton = component;
                            WidgetModule widgetModule = singleton.widgetModule;
                            // Private-mode file widget_state_prefs. The plug and status widget
                            // providers, WidgetWorker, and cases 39 and 40 all reach it through
                            // provider id 3.
                            SharedPreferences sharedPreferences = (ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule))
                                    .getSharedPreferences("widget_state_prefs", 0);
                            return (T) new WidgetStateStore(sharedPreferences);
                        }
                    case 4:
                        {
                            AppComponent2 singleton = component;
                            PmsModule pmsModule = singleton.pmsModule;
                            DemoModeSettings demoModeState = singleton.demoModeStateProvider.get();
                            KeypadApi alarmSystemService = singleton.alarmSystemService();
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Branding branding = singleton.brandingProvider.get();
                            // PanelApiFactory receives the demo mode state object itself, the
                            // keypad service chosen now, Retrofit and branding. PmsRepositoryImpl
                            // builds on that factory and the tracker.
                            PanelApiFactory panelApiFactory = new PanelApiFactory(demoModeState, alarmSystemService,
                                    retrofit, branding);
                            Object hintReceiver = null;
                            TrackingListener trackingUtil = component.trackingUtilProvider.get();
                            return (T) new PmsRepositoryImpl(panelApiFactory, hintReceiver, trackingUtil);
                        }
                    case 5:
                        {
                            DemoModeModule demoModeModule = component.demoModeModule;
                            return (T) new DemoModeSettings();
                        }
                    case 6:
                        {
                            AppComponent2 singleton = component;
                            AlarmSystemModule alarmSystemModule = singleton.alarmSystemModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            // The proxy is memoized through id 6, so alarmSystemService returns
                            // the same network object on every non-demo call.
                            Object created = retrofit.create(AlarmSystemNetworkDataSource.class);
                            return (T) created;
                        }
                    case 7:
                        {
                            // The base URL is read once, at the first Retrofit build, so the
                            // default server's URL stays fixed in this memoized instance.
                            String baseUrl = component.baseUrlProvider.get();
                            OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                            Moshi moshi = component.moshiProvider.get();
                            ResourceStringResolver keyResources = component.translationKeyResourcesServiceProvider.get();
                            Counter failedCalls = component.failedCallsCounterProvider.get();
                            TrackingListener trackingUtil = component.trackingUtilProvider.get();
                            CrashReporter crashReporter = component.crashReportingServiceProvider.get();
                            NetworkChecker networkHandler = component.networkHandlerProvider.get();
                            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
                            StringIdFunction errorMessageMapper = new StringIdFunction(keyResources);
                            // NetworkResponseCallAdapterFactory receives the failed-call counter,
                            // an error-message mapper over string resources, tracking, crash
                            // reporting and the connectivity checker. Every call through this
                            // Retrofit therefore passes through that adapter, and bodies go
                            // through the Moshi converter.
                            Retrofit retrofit = builder.addCallAdapterFactory(new NetworkResponseCallAdapterFactory(failedCalls,
                                    errorMessageMapper, trackingUtil, crashReporter, networkHandler))
                                    .addConverterFactory(MoshiConverterFactory.create(moshi)).client(okHttpClient)
                                    .build();
                            return (T) retrofit;
                        }
                    case 8:
                        {
                            // The URL comes from ServerConfig.DEFAULT_SERVER. This case reads no
                            // other server choice.
                            ServerDto defaultServer = ServerConfig.DEFAULT_SERVER;
                            return (T) defaultServer.getUrl();
                        }
                    case 9:
                        {
                            // Builds the single HTTP client. It collects the interceptors first,
                            // then the token-refresh authenticator, then the cache and timeout
                            // pieces, and only the ones passed to the builder below affect
                            // requests.
                            Interceptor requestLoggingInterceptor = component.requestLoggingInterceptorProvider.get();
                            Interceptor loggingInterceptor = component.loggingInterceptorProvider.get();
                            Interceptor authorizationInterceptor = component.authorizationInterceptorProvider.get();
                            Interceptor headerInterceptor = component.headerInterceptorProvider.get();
                            AppComponent2 singleton = component;
                            Object companion = TokenRefreshAuthenticator.Companion;
                            CredentialsSource credentialsRepository = singleton.credentialsRepositoryProvider.get();
                            Counter failedCalls = singleton.failedCallsCounterProvider.get();
                            TrackingListener trackingUtil = singleton.trackingUtilProvider.get();
                            CrashReporter crashReporter = singleton.crashReportingServiceProvider.get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            CredentialsSource handlerCredentials = singleton.credentialsRepositoryProvider.get();
                            // ListenerAdapter gets its own lookup of the credentials repository
                            // and the app context, and is passed to the authenticator as its last
                            // argument.
                            ListenerAdapter sessionExpiredHandler = new ListenerAdapter(handlerCredentials,
                                    context);
                            // OkHttp calls the authenticator when a response comes back with HTTP
                            // 401. It can return a new request to retry, or null to give up and
                            // hand the 401 to the caller.
                            TokenRefreshAuthenticator authenticator = new TokenRefreshAuthenticator(credentialsRepository,
                                    failedCalls, trackingUtil, crashReporter, sessionExpiredHandler);
                            CacheControlInterceptor cacheInterceptor = component.headerCacheInterceptorProvider.get();
                            ReadTimeoutInterceptor readTimeoutInterceptor = component.headerReadTimeoutInterceptorProvider
                                    .get();
                            Context cacheContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            File cacheDir = cacheContext.getCacheDir();
                            File file = new File(cacheDir, "retrofit");
                            // 10L * 1024 * 1024 is 10,485,760 bytes, a 10 MiB disk cache in a
                            // folder named retrofit under the app's cache directory. The long
                            // literal keeps the product in long arithmetic.
                            okhttp3.Cache cache = new okhttp3.Cache(file, 10L * 1024 * 1024);
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            builder.cache(cache);
                            // Network interceptors run only for requests that reach the network,
                            // after the cache is consulted. The response they return is what
                            // OkHttp stores, so CacheControlInterceptor can shape what gets
                            // cached.
                            builder.addNetworkInterceptor(cacheInterceptor);
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Sets a client-wide read timeout of 90 seconds.
                            builder.readTimeout(90L, unit);
                            // Application interceptors run in the order added: authorization
                            // first, then headers, then read timeout. Each wraps the next before
                            // the request reaches the cache and the network interceptor.
                            builder.addInterceptor(authorizationInterceptor);
                            builder.addInterceptor(headerInterceptor);
                            builder.addInterceptor(readTimeoutInterceptor);
                            builder.authenticator(authenticator);
                            return (T) builder.build();
                        }
                    case 10:
                        {
                            // Wraps a CurlLogger in a CurlInterceptor. The provider is not
                            // memoized by this class.
                            CurlLogger curlLogger = new CurlLogger();
                            return (T) new CurlInterceptor(curlLogger);
                        }
                    case 11:
                        {
                            // BODY is the most verbose level of HttpLoggingInterceptor: request
                            // and response lines, headers and full bodies.
                            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                            interceptor.setLevel(level);
                            return (T) interceptor;
                        }
                    case 12:
                        {
                            // The interceptor holds the credentials StateFlow itself rather than
                            // one credentials value.
                            StateFlow<CredentialsModel> credentials = component.credentials();
                            return (T) new TokenCredentialsInterceptor(credentials);
                        }
                    case 13:
                        {
                            AppComponent2 singleton = component;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            AuthenticationAPIClient apiClient = singleton.apiClientProvider.get();
                            Auth0 auth0 = component.auth0Provider.get();
                            CredentialsStore impersonateCredentialDataSource = component.impersonateCredentialDataSourceProvider
                                    .get();
                            FlagStore trackingLogsDataSource = component.trackingLogsDataSourceProvider.get();
                            TrackingListener trackingUtil = component.trackingUtilProvider.get();
                            CrashReporter crashReporter = component.crashReportingServiceProvider.get();
                            String audience = component.audienceProvider.get();
                            String dbConnection = component.dbConnectionProvider.get();
                            // Auth0's SharedPreferencesStorage and SecureCredentialsManager keep
                            // the logged-in credentials encrypted on the device. The repository
                            // also gets the impersonation store (id 20), the logs flag store (id
                            // 22), the audience and connection from branding, and the scope from
                            // resources.
                            SharedPreferencesStorage storage = new SharedPreferencesStorage(context);
                            SecureCredentialsManager credentialsManager = new SecureCredentialsManager(
                                    context, apiClient, storage);
                            String scope = context.getString(R.string.auth0_scope);
                            return (T) new CredentialsRepository(credentialsManager, apiClient,
                                    impersonateCredentialDataSource, trackingLogsDataSource, trackingUtil, crashReporter,
                                    audience, dbConnection, scope);
                        }
                    case 14:
                        {
                            Auth0 account = component.auth0Provider.get();
                            return (T) new AuthenticationAPIClient(account);
                        }
                    case 15:
                        {
                            String clientId = component.clientIdProvider.get();
                            String auth0Domain = component.auth0DomainProvider.get();
                            // DefaultClient is set with a 12-second connect timeout, the library's
                            // default read timeout, no extra default headers and logging off, and
                            // every Auth0 request from this account uses it.
                            Auth0 account = new Auth0(clientId, auth0Domain);
                            account.setNetworkingClient(new DefaultClient(12, DefaultClient.DEFAULT_TIMEOUT_SECONDS, new HashMap<>(), false));
                            return (T) account;
                        }
                    case 16:
                        {
                            Branding branding = component.brandingProvider.get();
                            return (T) branding.getAuth0Conf().getClientId();
                        }
                    case 17:
                        {
                            AppComponent2 singleton = component;
                            AppModule appModule = singleton.appModule;
                            Auth0Config auth0Config = singleton.auth0ConfigProvider.get();
                            Brand.SectorAlarm brand = Brand.SectorAlarm.INSTANCE;
                            VideoApp brandSelector = new VideoApp();
                            return (T) new BrandingImp(brand, brandSelector, auth0Config);
                        }
                    case 18:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // The four strings are read in the order domain, client id, audience,
                            // connection and passed to Auth0Config in that same position.
                            String first = context.getString(R.string.auth0_domain);
                            String second = context.getString(R.string.auth0_client_id);
                            String third = context.getString(R.string.auth0_audience);
                            String fourth = context.getString(R.string.auth0_connection);
                            return (T) new Auth0Config(first, second, third, fourth);
                        }
                    case 19:
                        {
                            Branding branding = component.brandingProvider.get();
                            return (T) branding.getAuth0Conf().getDomain();
                        }
                    case 20:
                        {
                            SharedPreferences preferences = component.credentialPreferencesProvider.get();
                            return (T) new SharedPreferencesCredentialsStore(preferences);
                        }
                    case 21:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            try {
                                // The master key lives in the Android Keystore under the
                                // AES256-GCM spec. Preference keys are encrypted with AES256-SIV
                                // and values with AES256-GCM, in a file named
                                // CREDENTIAL_PROPERTIES.
                                return (T) EncryptedSharedPreferences.create("CREDENTIAL_PROPERTIES",
                                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                            } catch (IOException exception) {
                                // The encrypted file could not be opened: wipe it and create it again
                                Timber.Forest logger = Timber.Forest;
                                logger.e("Failed to open encrypted preferences. Attempt to clear them. Exception message: " + String.valueOf(
                                        exception.getMessage()), new Object[0]);
                                // Recovery clears that same file through plain SharedPreferences,
                                // which also removes the encrypted entries, then tries once more.
                                // If the second create throws, the exception leaves get. A
                                // GeneralSecurityException on the first try is not caught here and
                                // leaves immediately.
                                SharedPreferences sharedPreferences = context.getSharedPreferences("CREDENTIAL_PROPERTIES", 0);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                editor.apply();
                                logger.d("Attempt to create encrypted preferences once again.", new Object[0]);
                                SharedPreferences preferences = EncryptedSharedPreferences.create("CREDENTIAL_PROPERTIES",
                                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                                logger.d("Encrypted preferences created.", new Object[0]);
                                return (T) preferences;
                            }
                        }
                    case 22:
                        {
                            // The flag store sits on the plain LOGS_PROPERTIES file from id 23.
                            SharedPreferences preferences = component.logsPreferencesProvider.get();
                            return (T) new SharedPreferencesFlagStore(preferences);
                        }
                    case 23:
                        {
                            // Unlike the credential file, LOGS_PROPERTIES is opened as ordinary
                            // private SharedPreferences, without encryption.
                            SharedPreferences sharedPreferences = (ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))
                                    .getSharedPreferences("LOGS_PROPERTIES", 0);
                            return (T) sharedPreferences;
                        }
                    case 24:
                        {
                            // FirebaseApp.getInstance throws IllegalStateException when the
                            // default Firebase app is not initialized. A missing Crashlytics
                            // component becomes the NullPointerException below rather than a null
                            // reporter.
                            FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                            if (crashlytics == null) {
                                throw new NullPointerException("FirebaseCrashlytics component is not present.");
                            }
                            return (T) new CrashlyticsCrashReporter(crashlytics);
                        }
                    case 25:
                        {
                            // Like cases 16 and 19, this case and the next read their value from
                            // the branding's Auth0 config.
                            Branding branding = component.brandingProvider.get();
                            return (T) branding.getAuth0Conf().getAudience();
                        }
                    case 26:
                        {
                            Branding branding = component.brandingProvider.get();
                            return (T) branding.getAuth0Conf().getDbConnection();
                        }
                    case 27:
                        {
                            // The header values come from four providers. For example, version
                            // name 2.1, build number 6, version code 42 and a flavor f give
                            // HeadersInterceptor("2.1", 6, "42", f); the int build number sits
                            // between the two strings.
                            int buildNumber = component.buildNumberProvider.get().intValue();
                            String appVersionName = component.appVersionNameProvider.get();
                            String appVersionCode = component.appVersionCodeProvider.get();
                            Branding branding = component.brandingProvider.get();
                            String brandName = branding.getFlavor();
                            return (T) new HeadersInterceptor(appVersionName, buildNumber, appVersionCode, brandName);
                        }
                    case 28:
                        // A fixed build number of 6, separate from the package versionCode that
                        // case 30 reads.
                        return (T) Integer.valueOf(6);
                    case 29:
                        {
                            AppComponent2 singleton = component;
                            AppModule appModule = singleton.appModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            PackageManager packageManager = context.getPackageManager();
                            String packageName = context.getPackageName();
                            // PackageInfo.versionName can be null. It is turned into an empty
                            // string so the header interceptor gets a String.
                            String versionName = appModule.getPackageInfo(packageManager, packageName).versionName;
                            return versionName == null ? (T) "" : (T) versionName;
                        }
                    case 30:
                        {
                            AppComponent2 singleton = component;
                            AppModule appModule = singleton.appModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            PackageManager packageManager = context.getPackageManager();
                            String packageName = context.getPackageName();
                            PackageInfo info = appModule.getPackageInfo(packageManager, packageName);
                            String versionCode;
                            // From API 28, getLongVersionCode returns versionCode in the low 32
                            // bits plus versionCodeMajor in the high bits; below 28 only the int
                            // field exists. For example, versionCode 42 with no major part gives
                            // "42" on both paths.
                            if (Build.VERSION.SDK_INT >= 28) {
                                versionCode = String.valueOf(info.getLongVersionCode());
                            } else {
                                versionCode = String.valueOf(info.versionCode);
                            }
                            Preconditions.checkNotNullFromProvides(versionCode);
                            return (T) versionCode;
                        }
                    case 31:
                        {
                            DataModule dataModule = component.dataModule;
                            // CounterStore is one object, so the Retrofit call adapter, the token
                            // authenticator and AccountRepository all count into the same Counter.
                            return (T) CounterStore.INSTANCE;
                        }
                    case 32:
                        return (T) new CacheControlInterceptor();
                    case 33:
                        return (T) new ReadTimeoutInterceptor();
                    case 34:
                        {
                            // Factories added to a Moshi builder are consulted before its built-in
                            // adapters, so EnumJsonAdapterFactory gets the first chance at every
                            // type the Retrofit converter reads or writes.
                            Moshi.Builder builder = new Moshi.Builder();
                            builder.add(new EnumJsonAdapterFactory());
                            return (T) builder.build();
                        }
                    case 35:
                        {
                            // The resolver reads string resources through the application context
                            // and also feeds the error-message mapper in case 7.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new ResourceStringResolver(context);
                        }
                    case 36:
                        {
                            // The connectivity checker works from the application context and is
                            // shared, through its memoized provider, with the Retrofit call
                            // adapter.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new NetworkChecker(context);
                        }
                    case 37:
                        {
                            AppComponent2 singleton = component;
                            AppModule appModule = singleton.appModule;
                            // The plain login_cache file is opened first. It is both the source
                            // for the migration below and the value returned when the encrypted
                            // file cannot be opened even after the retry.
                            SharedPreferences sharedPreferences = (ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule))
                                    .getSharedPreferences("login_cache", 0);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            EncryptedPrefsFactory factory = new EncryptedPrefsFactory(context);
                            KeySpecs keySpecs = KeySpecs.INSTANCE;
                            // createPreferences reports failure as a value: Right holds the opened
                            // encrypted preferences, Left a CryptoError. The branches below test
                            // which side came back instead of catching exceptions.
                            Either<CryptoError, SharedPreferences> created = factory.createPreferences(keySpecs);
                            PrefsResult prefsResult;
                            if (created instanceof Either.Right) {
                                SharedPreferences encrypted = (SharedPreferences) ((Either.Right) created).getValue();
                                prefsResult = new PrefsResult.Success(encrypted);
                            } else {
                                // Opening failed: clear the secured file, drop a broken key and try once more
                                CryptoError error = (CryptoError) ((Either.Left) created).getValue();
                                Timber.Forest logger = Timber.Forest;
                                logger.e("Failed to open encrypted preferences. Attempt to clear them. Exception message: " + String.valueOf(
                                        error.getException().getMessage()));
                                // Only login_cache_secured is cleared. The plain login_cache file
                                // keeps its entries, so a later successful open can still migrate
                                // them.
                                SharedPreferences securedPreferences = context.getSharedPreferences("login_cache_secured", 0);
                                SharedPreferences.Editor editor = securedPreferences.edit();
                                editor.clear();
                                editor.apply();
                                // For any CryptoError other than IoFailure,
                                // the keystore entry under the login-cache alias is also deleted,
                                // so the second create call runs without it. For those two kinds,
                                // only the cleared file changes before the retry.
                                if (!(error instanceof CryptoError.IoFailure)) {
                                    // KeyStore.load(null) must run before the AndroidKeyStore can
                                    // be read or changed. The deleted alias is the one from
                                    // KeySpecs' AES256-GCM spec, the same KeySpecs passed to both
                                    // create calls. A KeyStore exception here leaves get through
                                    // sneakyThrow.
                                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                    keyStore.load(null);
                                    keyStore.deleteEntry(keySpecs.getAes256GcmSpec().getKeystoreAlias());
                                }
                                logger.d("Attempt to create encrypted preferences once again.", new Object[0]);
                                // The second attempt runs against the cleared file and, unless the
                                // error was an IoFailure, without the old key entry.
                                Either<CryptoError, SharedPreferences> recreated = factory.createPreferences(keySpecs);
                                if (recreated instanceof Either.Right) {
                                    SharedPreferences encrypted = (SharedPreferences) ((Either.Right) recreated).getValue();
                                    logger.d("Encrypted preferences created.", new Object[0]);
                                    prefsResult = new PrefsResult.Success(encrypted);
                                } else {
                                    CryptoError recreateError = (CryptoError) ((Either.Left) recreated).getValue();
                                    logger.e("Failed to recreate encrypted preferences: " + String.valueOf(
                                            recreateError.getException().getMessage()), new Object[0]);
                                    // A Failure here skips the migration, and the plain
                                    // login_cache preferences are what get returns.
                                    prefsResult = new PrefsResult.Failure(recreateError);
                                }
                            }
                            if (!(prefsResult instanceof PrefsResult.Failure)) {
                                PrefsResult.Success success = (PrefsResult.Success) prefsResult;
                                // Checks emptiness first, so a plain file with no entries skips
                                // opening an editor on the encrypted preferences.
                                Map all = sharedPreferences.getAll();
                                boolean empty = all.isEmpty();
                                SharedPreferences encrypted = success.getSharedPreferences();
                                if (!empty) {
                                    // Move every plain entry into the encrypted preferences
                                    SharedPreferences.Editor editor = encrypted.edit();
                                    Map entries = sharedPreferences.getAll();
                                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                                        // For example, plain entries name="a" and count=3 become
                                        // putString("name", "a") and putInt("count", 3) on the
                                        // encrypted file, each committed at once, and each key is
                                        // then removed from the plain file.
                                        String key = (String) entry.getKey();
                                        Object value = entry.getValue();
                                        if (value instanceof Integer) {
                                            editor.putInt(key, ((Number) value).intValue()).commit();
                                        } else if (value instanceof Boolean) {
                                            editor.putBoolean(key, (Boolean) value).commit();
                                        } else if (value instanceof Long) {
                                            editor.putLong(key, ((Number) value).longValue()).commit();
                                        } else if (value instanceof Float) {
                                            editor.putFloat(key, ((Number) value).floatValue()).commit();
                                        } else if (value instanceof Iterable) {
                                            Iterable iterable = (Iterable) value;
                                            ArrayList list = new ArrayList<>();
                                            for (Object item : iterable) {
                                                if (item instanceof String) {
                                                    list.add(item);
                                                }
                                            }
                                            editor.putStringSet(key, CollectionsKt.toSet(list)).commit();
                                        } else {
                                            // Any other type, including a null value, throws
                                            // IllegalArgumentException in the middle of the loop.
                                            // Keys already handled stay moved, the rest stay
                                            // plain, and the exception leaves get.
                                            if (!(value instanceof String)) {
                                                String message = "Unsupported type during migration " + value;
                                                throw new IllegalArgumentException(message);
                                            }
                                            editor.putString(key, (String) value).commit();
                                        }
                                        // The plain key is removed only after its typed write has
                                        // been committed, so a crash between the two leaves the
                                        // value in both files rather than in neither.
                                        SharedPreferences.Editor plainEditor = sharedPreferences.edit();
                                        plainEditor.remove(key);
                                        plainEditor.apply();
                                    }
                                    editor.apply();
                                }
                                // From here the encrypted preferences replace the plain ones as
                                // the value that get returns.
                                sharedPreferences = encrypted;
                            }
                            Preconditions.checkNotNullFromProvides(sharedPreferences);
                            return (T) sharedPreferences;
                        }
                    case 38:
                        {
                            AppComponent2 singleton = component;
                            DemoLoginModule demoLoginModule = singleton.demoLoginModule;
                            Branding branding = singleton.brandingProvider.get();
                            // DemoLogin is built from branding and memoized, so every demo-mode
                            // call to login() returns this one instance.
                            return (T) new DemoLogin(branding);
                        }
                    case 39:
                        {
                            AppComponent2 singleton = component;
                            WidgetModule widgetModule = singleton.widgetModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            WidgetStore widgetStateService = singleton.widgetStateServiceProvider.get();
                            WidgetActions widgetUiUpdater = component.widgetUiUpdaterProvider.get();
                            // The listener gets the memoized UI updater from id 40, which in turn
                            // needs a translation service and the credentials flow. The dependency
                            // runs one way, from 39 to 40.
                            return (T) new WidgetEventListenerImpl(context, widgetStateService, widgetUiUpdater);
                        }
                    case 40:
                        {
                            AppComponent2 singleton = component;
                            WidgetModule widgetModule = singleton.widgetModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            WidgetStore widgetStateService = singleton.widgetStateServiceProvider.get();
                            RealTranslationService translationService = component.translationService();
                            StateFlow<CredentialsModel> credentials = component.credentials();
                            // The refresher receives its own translation service, built once
                            // because this provider is memoized, along with the shared widget
                            // store and the credentials flow.
                            return (T) new com.selvozo.widgets.WidgetRefresher(context, widgetStateService,
                                    translationService, credentials);
                        }
                    case 41:
                        {
                            AppModule appModule = component.appModule;
                            // DeviceLocaleProvider is memoized through id 41 and shared by every
                            // translation service and by the formatter in case 76.
                            return (T) new DeviceLocaleProvider();
                        }
                    case 42:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(TranslationsNetworkDataSource.class);
                            return (T) created;
                        }
                    case 43:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(PushTokenNetworkDataSource.class);
                            return (T) created;
                        }
                    case 44:
                        // A plain RealPushTokenService, memoized through id 44 and shared by every
                        // PushTokenRepository.
                        return (T) new RealPushTokenService();
                    case 45:
                        {
                            RealTranslationService translationService = component.translationService();
                            // The translation services for cases 45 and 46 are each built once, at
                            // the first get, since both providers are memoized.
                            return (T) new ArmStatusMapper(translationService);
                        }
                    case 46:
                        {
                            RealTranslationService translationService = component.translationService();
                            return (T) new TranslatedMessages(translationService);
                        }
                    case 47:
                        {
                            ClientModule clientModule = component.clientModule;
                            return (T) new ClientSettingsImpl();
                        }
                    case 48:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(AccountNetworkDataSource.class);
                            return (T) created;
                        }
                    case 49:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(TwoFactorAuthNetworkDataSource.class);
                            return (T) created;
                        }
                    case 50:
                        {
                            AppModule appModule = component.appModule;
                            return (T) new LocalSettingsImpl();
                        }
                    case 51:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // DataStore keeps its values in appearance_prefs.preferences_pb under
                            // the app's files/datastore folder. On first read, the
                            // SharedPreferencesMigration copies entries from the appearance_prefs
                            // SharedPreferences file and removes them there. A null corruption
                            // handler means a corrupt file surfaces as an exception. DataStore
                            // rejects two active instances on the same file in one process, so
                            // settingsRepository relies on this binding handing back one instance.
                            return (T) PreferenceDataStoreFactory.INSTANCE.create(null,
                                    CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, "appearance_prefs")),
                                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "appearance_prefs"));
                        }
                    case 52:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(PanelUserNetworkDataSource.class);
                            return (T) created;
                        }
                    case 53:
                        {
                            AppComponent2 singleton = component;
                            CameraModule cameraModule = singleton.cameraModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            DemoModeSettings demoModeState = singleton.demoModeStateProvider.get();
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            LanreDexService cameraApi;
                            // Demo mode is checked when the camera repository is built, and the
                            // chosen api stays inside that CameraRepositoryImpl instance.
                            if (demoModeState.isDemoMode()) {
                                cameraApi = new CameraDemoDataSource(context);
                            } else {
                                Object created = retrofit.create(CameraNetworkDataSource.class);
                                cameraApi = (LanreDexService) created;
                            }
                            return (T) new CameraRepositoryImpl(cameraApi);
                        }
                    case 54:
                        {
                            AppComponent2 singleton = component;
                            PlannedInstallationModule plannedInstallationModule = singleton.plannedInstallationModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(PlannedInstallationNetworkDataSource.class);
                            return (T) created;
                        }
                    case 55:
                        {
                            AppComponent2 singleton = component;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            DemoModeSettings demoModeState = singleton.demoModeStateProvider.get();
                            Login login = component.login();
                            ArmingRepository pmsRepository = component.pmsRepositoryProvider.get();
                            // Login and the panel repository are fetched before the demo check, so
                            // the login cache and panel repository are set up even when the demo
                            // sync service is returned.
                            if (demoModeState.isDemoMode()) {
                                return (T) new DemoPanelSyncService();
                            }
                            return (T) new PanelSyncServiceImpl(context, login, pmsRepository);
                        }
                    case 56:
                        {
                            AppComponent2 singleton = component;
                            PeopleModule peopleModule = singleton.peopleModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(PeopleNetworkDataSource.class);
                            return (T) created;
                        }
                    case 57:
                        {
                            PeopleModule peopleModule = component.peopleModule;
                            return (T) new ContactsLimitsHolder();
                        }
                    case 58:
                        {
                            AppComponent2 singleton = component;
                            EmailVerificationModule emailVerificationModule = singleton.emailVerificationModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(EmailVerificationNetworkDataSource.class);
                            return (T) created;
                        }
                    case 59:
                        {
                            AppModule appModule = component.appModule;
                            return (T) new UserPreferencesImpl();
                        }
                    case 60:
                        {
                            // The login launcher pairs the Auth0 web-auth builder from id 61 with
                            // the credentials repository.
                            WebAuthProvider.Builder webAuthBuilder = component.webAuthBuilderProvider.get();
                            CredentialsSource credentialsRepository = component.credentialsRepositoryProvider.get();
                            return (T) new WebLoginLauncher(webAuthBuilder, credentialsRepository);
                        }
                    case 61:
                        {
                            Auth0 account = component.auth0Provider.get();
                            AppComponent2 singleton = component;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            String audience = singleton.audienceProvider.get();
                            // Scope comes from string resources and audience from branding. The
                            // scheme string is passed to withScheme exactly as the resource holds
                            // it.
                            WebAuthProvider.Builder builder = WebAuthProvider.login(account);
                            String scheme = context.getString(R.string.auth0_scheme);
                            Locale locale = Locale.ROOT;
                            String lowerCaseScheme = scheme.toLowerCase(locale);
                            scheme.equals(lowerCaseScheme);
                            builder.withScheme(scheme);
                            String scope = context.getString(R.string.auth0_scope);
                            builder.withScope(scope);
                            builder.withAudience(audience);
                            return (T) builder;
                        }
                    case 62:
                        {
                            WebAuthProvider.LogoutBuilder logoutBuilder = component.logoutBuilderProvider.get();
                            return (T) new AuthWebLauncher(logoutBuilder);
                        }
                    case 63:
                        {
                            Auth0 account = component.auth0Provider.get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // Logout reads the same scheme resource as login, so both browser
                            // flows return through one scheme.
                            WebAuthProvider.LogoutBuilder builder = WebAuthProvider.logout(account);
                            String scheme = context.getString(R.string.auth0_scheme);
                            Locale locale = Locale.ROOT;
                            String lowerCaseScheme = scheme.toLowerCase(locale);
                            scheme.equals(lowerCaseScheme);
                            builder.withScheme(scheme);
                            return (T) builder;
                        }
                    case 64:
                        {
                            AppComponent2 singleton = component;
                            AppModule appModule = singleton.appModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            // Device information is read through the application context, not an
                            // activity.
                            return (T) new DeviceServiceImpl(context);
                        }
                    case 65:
                        {
                            AppModule appModule = component.appModule;
                            return (T) new SessionState();
                        }
                    case 66:
                        {
                            AppComponent2 singleton = component;
                            FeedbackModule feedbackModule = singleton.feedbackModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(AppFeedbackNetworkDataSource.class);
                            return (T) created;
                        }
                    case 67:
                        {
                            AppComponent2 singleton = component;
                            FeedbackModule feedbackModule = singleton.feedbackModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            Login login = singleton.login();
                            // Rating data lives in app_rating_prefs. FeedbackStore also receives
                            // the login that demo mode selects when this store is built.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_rating_prefs", 0);
                            return (T) new FeedbackStore(login, sharedPreferences);
                        }
                    case 68:
                        {
                            AppComponent2 singleton = component;
                            WifiModule wifiModule = singleton.wifiModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(WifiNetworkDataSource.class);
                            return (T) created;
                        }
                    case 69:
                        return (T) new WifiSetupStateImpl();
                    case 70:
                        {
                            AppModule appModule = component.appModule;
                            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                            return (T) new PhoneValidatorImpl(util);
                        }
                    case 71:
                        {
                            AppComponent2 singleton = component;
                            AutomationModule automationModule = singleton.automationModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(DraraRixNetworkDataSource.class);
                            return (T) created;
                        }
                    case 72:
                        {
                            AppComponent2 singleton = component;
                            AutomationModule automationModule = singleton.automationModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                            Login login = singleton.login();
                            // Automation tips are kept in automation_tips_prefs, together with the
                            // login chosen by demo mode when this object is built.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("automation_tips_prefs", 0);
                            return (T) new RensaVioPreferences(login, sharedPreferences);
                        }
                    case 73:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(VideoRecordingNetworkDataSource.class);
                            return (T) created;
                        }
                    case 74:
                        {
                            AppComponent2 singleton = component;
                            MagnetsModule magnetsModule = singleton.magnetsModule;
                            DemoModeSettings demoModeState = singleton.demoModeStateProvider.get();
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            DoorsAndWindowsApi magnetsApi;
                            if (demoModeState.isDemoMode()) {
                                // In demo mode, DoorsAndWindowsFetcher stands in for the magnets
                                // API. The choice is made when the repository is built and stays
                                // inside it.
                                magnetsApi = new DoorsAndWindowsFetcher();
                            } else {
                                Object created = retrofit.create(MagnetsNetworkDataSource.class);
                                magnetsApi = (DoorsAndWindowsApi) created;
                            }
                            return (T) new MagnetsRepository(magnetsApi);
                        }
                    case 75:
                        {
                            // Memoized through id 75, so one FirebaseTraceListener over the
                            // default app's FirebasePerformance serves the whole component.
                            FirebasePerformance performance = FirebaseApp.getInstance().get(FirebasePerformance.class);
                            return (T) new FirebaseTraceListener(performance);
                        }
                    case 76:
                        {
                            AppComponent2 singleton = component;
                            AppModule appModule = singleton.appModule;
                            RealTranslationService translationService = singleton.translationService();
                            LocaleProvider languageUtil = component.languageUtilProvider.get();
                            // The locale is read from DeviceLocaleProvider once, when this
                            // memoized formatter is first built, and that one value is what
                            // StatusFormatter receives.
                            Locale locale = languageUtil.getLocale();
                            return (T) new StatusFormatter(translationService, locale);
                        }
                    case 77:
                        {
                            AppComponent2 singleton = component;
                            HumidityModule humidityModule = singleton.humidityModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(HumidityNetworkDataSource.class);
                            return (T) created;
                        }
                    case 78:
                        {
                            AppComponent2 singleton = component;
                            TemperatureModule temperatureModule = singleton.temperatureModule;
                            Retrofit retrofit = singleton.retrofitProvider.get();
                            Object created = retrofit.create(TemperatureAlertsNetworkDataSource.class);
                            return (T) created;
                        }
                    case 79:
                        {
                            Retrofit retrofit = component.retrofitProvider.get();
                            Object created = retrofit.create(OnboardingNetworkDataSource.class);
                            return (T) created;
                        }
                    default:
                        {
                            // Reached only if a provider was created with an id that has no case.
                            // The id becomes the AssertionError's message.
                            int unknownId = id;
                            throw new AssertionError(unknownId);
                        }
                }
            } catch (Throwable thrown) {
                // sneakyThrow always throws, so nothing is returned. The throw keyword only lets
                // get end without a return value on this path.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions from the providers without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The history source is chosen by demo mode at call time; the Retrofit proxy is created only
     * outside demo mode.
     */
    public final app.history.source.HistoryDataSource historyService() {
        DemoModeSettings demoModeState = demoModeStateProvider.get();
        if (demoModeState.isDemoMode()) {
            return new history.HistoryRepository();
        }
        // Retrofit is fetched only after the demo check, so demo use never builds the HTTP client
        // here. The first non-demo call builds the memoized Retrofit and OkHttp chain if nothing
        // else has already.
        Retrofit retrofit = retrofitProvider.get();
        return retrofit.create(com.selvozo.data.history.source.HistoryNetworkDataSource.class);
    }
}
