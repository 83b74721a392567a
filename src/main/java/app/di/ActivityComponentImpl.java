package app.di;

import appointments.QuestionAnswersUseCase;
import app.humidity.UploadResultCallback;

import arming.ArmingHelper;

import app.consent2.BaseActivity;

import camera2.CameraService;

import collections.CollectionChecks;

import com.selvozo.chatbot.presentation.view.BraroRixActivity;
import com.selvozo.crow.CrowActivity;
import com.selvozo.data.network.apis.PanelUserNetworkDataSource;
import com.selvozo.models.Login;
import com.selvozo.tc.ui.DiyInfoActivity;
import com.selvozo.tc.ui.LegacyDalsaTroActivity;
import com.selvozo.tc.ui.LoaderLongRunningActivity;
import com.selvozo.tc.ui.PasswordActivity;
import com.selvozo.tc.ui.TermsActivity;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.account.ChangePasswordActivity;
import com.selvozo.tc.ui.account.InvoicesActivity;
import com.selvozo.tc.ui.components.ComponentList;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin;
import com.selvozo.tc.ui.scheduled.ScheduledChangeContact;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate;
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;
import com.selvozo.tc.ui.settings.evdavo.EvdavoSettingsActivity;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;
import com.selvozo.tc.ui.wizard.WizardEditContactActivity;
import com.selvozo.tc.ui.wizard.WizardQuestion1Activity;
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity;
import com.selvozo.tc.ui.wizard.WizardStartActivity;
import com.selvozo.ui.start.StartActivity;

import command.HandleCommandUseCase;

import common.ProvisionChecks;

import concurrency.DispatcherProvider;

import app.di.providers2.UiServiceFactory;

import app.network.repository.ConnectionRepository;

import app.panelusers.GetTcContactPersonsUseCase;
import app.panelusers.SetTcContactPersonsUseCase;

import app.crashreporting.CrashReporter;

import app.auth.credentials.CredentialsSource;

import app.settings2.DemoModeSettings;

import directions.DirectionsUseCase;

import doorlock.DoorLockRepository;

import doorlocksettings.SaveDoorLockSettingsUseCase;

import app.form.FormUtils;
import app.form.ResendUserInviteUseCase;

import app.history.domain.HistoryUseCases;

import app.domain.core.LogoutUseCase;

import maintenance.LockSettingsRepository;
import maintenance.MaintenanceUseCase;
import maintenance.PanelInfoUseCase;

import nullability.Nullability;

import panel.PanelUseCases;

import password.ChangePasswordUseCase;

import app.people.PeopleRepository;

import photo.TakePhotoUseCase;

import domain.planned.interactor.SetPropertyContactUseCase;

import pms.PmsRepository;

import profile.UserSettingsRepository;

import remote.CommandRemoteSource;

import scheduling.ScopedSession;

import session.Session;

import startup.StartOptions;

import temperature.FloorTemperatureRepository;

import threading.DispatcherRegistry;

import app.settings3.ArcDalsaTroUseCase;
import app.settings3.InvitePropertyContactUseCase;
import app.settings3.InviteUserUseCase;
import app.settings3.SessionRequestUseCase;
import app.settings3.UnInviteUserUseCase;
import app.settings3.UserSettingsDataSource;

import viewmodel.HiltViewModelFactories;

/**
 * Activity-level component. It keeps the app component and the activity module and fills activity
 * fields straight from app-level providers. Nothing is cached here: every inject or create call
 * builds new use-case objects, so two activities never share one unless the app component hands
 * back the same instance.
 */
public final class ActivityComponentImpl extends ActivityComponent {
    /**
     * The self-reference is handed to ParamHolder and ModuleArgs so the objects they build can
     * call back into this component. It is set once at construction and never reassigned.
     */
    public final ActivityComponentImpl activityComponentImpl = this;
    public final AppComponentImpl appComponent;
    public final ActivityModule activityModule;

    /**
     * Neither argument is checked here. A null shows up as a NullPointerException the first time
     * an inject or create method touches it.
     */
    public ActivityComponentImpl(AppComponentImpl appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    @Override
    public final void injectDiyInfoActivity(DiyInfoActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        // These nine field assignments repeat in most inject methods below. A field added to this
        // shared set has to be added to each of them. CrowActivity, StartActivity and
        // BraroRixActivity are filled differently and do not get the set.
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        PmsRepository pmsRepository = this.appComponent.pmsRepositoryProvider.get();
        // The dispatcher is read from a static field at injection time, not from a provider. It is
        // checked before it reaches the use case, so a registry that was never set is caught here.
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // Each injection gets its own PanelInfoUseCase around the PMS repository. The navigator
        // below is assigned only after it.
        activity.panelInfoUseCase = new PanelInfoUseCase(pmsRepository, dispatcher);
        activity.navigator = this.appComponent.navigatorProvider.get();
    }

    @Override
    public final void injectWizardStartActivity(WizardStartActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // createProductProvider builds a new LogoutUseCase on every call, so this activity and
        // AccountActivity each hold their own.
        activity.logoutUseCase = createProductProvider();
    }

    @Override
    public final ParamHolder createPasswordFactory() {
        // A new holder on every call. It carries this component along with the app component and
        // module.
        return new ParamHolder(appComponent, activityModule, activityComponentImpl);
    }

    @Override
    public final void injectPasswordActivity(PasswordActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // Goes through createPanelUserProvider, so the demo-or-network choice for commands is
        // fixed when this activity is injected.
        activity.handleCommandUseCase = createPanelUserProvider();
    }

    @Override
    public final void injectCrowActivity(CrowActivity crowActivity) {
        // Only these five fields are filled. None of the shared activity set above is assigned.
        crowActivity.buildInfo = this.appComponent.buildInfoProvider.get();
        crowActivity.translationsRepository = this.appComponent.provideTranslationsRepository();
        crowActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        crowActivity.crashReportingService = this.appComponent.crashReportingServiceProvider.get();
        crowActivity.login = this.appComponent.provideLogin();
    }

    @Override
    public final void injectPanelListActivity(PanelListActivity panelListActivity) {
        this.appComponent.provideSharedPreferencesStore();
        panelListActivity.login = this.appComponent.provideLogin();
        panelListActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        panelListActivity.sessionStore = this.appComponent.provideAccountUseCase();
        panelListActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        panelListActivity.translationService = this.appComponent.provideTranslationsRepository();
        panelListActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        panelListActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        panelListActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final PanelUseCases createPanelUseCases() {
        // Unlike ParamHolder and ModuleArgs, this gets no reference to this component, only the
        // app component and module.
        return new PanelUseCases(appComponent, activityModule);
    }

    @Override
    public final ModuleArgs createModuleArgs() {
        return new ModuleArgs(appComponent, activityModule, activityComponentImpl);
    }

    /**
     * A new repository on every call, built from the door-locks repository and the
     * planned-installation repository in that order. LockSettingsActivity is its only user here.
     */
    public final DoorLockRepository createLockHelper() {
        return new DoorLockRepository(this.appComponent.provideIxriViaRepository(), this.appComponent.plannedInstallationRepositoryProvider.get());
    }

    /**
     * Builds the command use case. The demo-mode choice is made once, when CommandRemoteSource is
     * constructed, so an activity injected before demo mode changes keeps the source chosen at
     * injection time.
     */
    public final HandleCommandUseCase createPanelUserProvider() {
        DemoModeSettings demoModeState = this.appComponent.demoModeStateProvider.get();
        // The provider's value is cast down. If the binding supplies any other type, this throws
        // ClassCastException during injection.
        PanelUserNetworkDataSource panelUserNetworkDataSource = (PanelUserNetworkDataSource) this.appComponent.panelUserNetworkDataSourceProvider.get();
        // Both values are checked before either is used, so a missing binding fails here with the
        // parameter name rather than inside CommandRemoteSource. The network source is fetched and
        // checked even in demo mode, when it goes unused.
        Nullability.checkParameter(demoModeState, "demoModeState");
        Nullability.checkParameter(panelUserNetworkDataSource, "panelUserNetworkDataSource");
        // In demo mode the command source wraps FormUtils(13) instead of the network data source,
        // so commands from this use case never reach panelUserNetworkDataSource.
        CommandRemoteSource commandRemoteSource = new CommandRemoteSource(demoModeState.isDemoMode2() ? new FormUtils(13) : panelUserNetworkDataSource, this.appComponent.provideLogin());
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        return new HandleCommandUseCase(commandRemoteSource, maintenanceUseCase, dispatcher);
    }

    /**
     * Builds a new LogoutUseCase. The ArmingHelper is created fresh around the PMS repository,
     * while credentials, demo mode, session and crash reporter come from the app component.
     */
    public final LogoutUseCase createProductProvider() {
        CredentialsSource credentialsSource = this.appComponent.credentialsRepositoryProvider.get();
        DemoModeSettings demoModeState = this.appComponent.demoModeStateProvider.get();
        ArmingHelper armingHelper = new ArmingHelper(this.appComponent.pmsRepositoryProvider.get());
        Session session = this.appComponent.getSession();
        CrashReporter crashReporter = this.appComponent.crashReportingServiceProvider.get();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        return new LogoutUseCase(credentialsSource, demoModeState, armingHelper, session, crashReporter, dispatcher);
    }

    /**
     * Four sources. providePeopleRepository() and peopleRepositoryProvider.get() are different
     * members of the app component, so their positions in this constructor call must not be
     * swapped.
     */
    public final PeopleRepository createContactHelper() {
        return new PeopleRepository(this.appComponent.providePeopleRepository(), this.appComponent.provideSettingsNetworkRepository(), this.appComponent.peopleRepositoryProvider.get(), this.appComponent.provideEmailVerificationRepository());
    }

    /**
     * A new repository on every call, from the network handler and the planned-installation
     * repository. Only ScheduledChangeContact uses it here.
     */
    public final ConnectionRepository createConnectionRepository() {
        return new ConnectionRepository(this.appComponent.networkHandlerProvider.get(), this.appComponent.providePlannedInstallationRepository());
    }

    @Override
    public final HiltViewModelFactories.FactoryHolder viewModelFactories() {
        // Each call rebuilds the full 80-entry key map and a new PanelUseCases, built the same way
        // createPanelUseCases builds one.
        dagger.internal.b_2 viewModelKeys = viewModelKeys();
        PanelUseCases panelUseCases = new PanelUseCases(appComponent, activityModule);
        return new HiltViewModelFactories.FactoryHolder(viewModelKeys, panelUseCases);
    }

    @Override
    public final void injectInfoList(ComponentList componentList) {
        this.appComponent.provideSharedPreferencesStore();
        componentList.login = this.appComponent.provideLogin();
        componentList.accountRepository = this.appComponent.provideDashboardUseCase();
        componentList.sessionStore = this.appComponent.provideAccountUseCase();
        componentList.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        componentList.translationService = this.appComponent.provideTranslationsRepository();
        componentList.trackingUtil = this.appComponent.trackingUtilProvider.get();
        componentList.backportInterface = this.appComponent.buildConfigProvider.get();
        componentList.legacyFeature = this.appComponent.buildInfoProvider.get();
        PmsRepository pmsRepository = this.appComponent.pmsRepositoryProvider.get();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // A new FloorTemperatureRepository per injection on the PMS repository and the checked
        // static dispatcher. It goes into the field named panelComponentsUseCase.
        componentList.panelComponentsUseCase = new FloorTemperatureRepository(pmsRepository, dispatcher);
    }

    @Override
    public final void injectAccountActivity(AccountActivity accountActivity) {
        this.appComponent.provideSharedPreferencesStore();
        accountActivity.login = this.appComponent.provideLogin();
        accountActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        accountActivity.sessionStore = this.appComponent.provideAccountUseCase();
        accountActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        accountActivity.translationService = this.appComponent.provideTranslationsRepository();
        accountActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        accountActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        accountActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        accountActivity.logoutUseCase = createProductProvider();
    }

    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final void injectWizardQuestion2Activity(WizardQuestion2Activity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // Built inline from the maintenance use case and user settings repository. Unlike most use
        // cases here, it takes no dispatcher.
        activity.sessionRequestUseCase = new SessionRequestUseCase(this.appComponent.provideMaintenanceUseCase(), this.appComponent.provideUserSettingsRepository());
    }

    @Override
    public final void injectWizardContactsActivity(WizardContactsActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        PeopleRepository peopleRepository = createContactHelper();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // The getter and setter below each get their own maintenance lookup and their own
        // PeopleRepository from createContactHelper. Only the static dispatcher is shared.
        activity.getContactPersonsUseCase = new GetTcContactPersonsUseCase(maintenanceUseCase, peopleRepository, dispatcher);
        MaintenanceUseCase setMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        PeopleRepository setPeopleRepository = createContactHelper();
        // The same dispatcher value, already checked above, is checked again before the setter is
        // built.
        ProvisionChecks.checkNotNull(dispatcher);
        activity.setContactPersonsUseCase = new SetTcContactPersonsUseCase(setMaintenanceUseCase, setPeopleRepository, dispatcher);
    }

    @Override
    public final void injectLoaderLongRunningActivity(LoaderLongRunningActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // Same command use case as PasswordActivity, with demo mode read at this injection.
        activity.handleCommandUseCase = createPanelUserProvider();
    }

    @Override
    public final void injectBraroRixActivity(BraroRixActivity braroRixActivity) {
        // Only these two fields are filled. The shared activity set is not assigned.
        braroRixActivity.viewModelFactory = this.appComponent.trackingUtilProvider.get();
        braroRixActivity.moshi = this.appComponent.moshiProvider.get();
    }

    @Override
    public final void injectScheduledChangeDate(ScheduledChangeDate date) {
        this.appComponent.provideSharedPreferencesStore();
        date.login = this.appComponent.provideLogin();
        date.accountRepository = this.appComponent.provideDashboardUseCase();
        date.sessionStore = this.appComponent.provideAccountUseCase();
        date.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        date.translationService = this.appComponent.provideTranslationsRepository();
        date.trackingUtil = this.appComponent.trackingUtilProvider.get();
        date.backportInterface = this.appComponent.buildConfigProvider.get();
        date.legacyFeature = this.appComponent.buildInfoProvider.get();
        UserSettingsRepository userSettingsRepository = this.appComponent.provideUserSettingsRepository();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // The time-slot use case and the ScopedSession below each do their own pair of repository
        // lookups. Only the first takes the dispatcher.
        date.getInstallationTimeSlotsUseCase = new UploadResultCallback(maintenanceUseCase, userSettingsRepository, dispatcher);
        UserSettingsRepository dialUserSettingsRepository = this.appComponent.provideUserSettingsRepository();
        MaintenanceUseCase dialMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        date.dialHelper = new ScopedSession(dialMaintenanceUseCase, dialUserSettingsRepository);
    }

    @Override
    public final void injectStartActivity(StartActivity activity) {
        activity.appInitializer = this.appComponent.appInitializerProvider.get();
        activity.translationsRepository = this.appComponent.provideTranslationsRepository();
        activity.navigator = this.appComponent.navigatorProvider.get();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.startStateStore = this.appComponent.startStateStoreProvider.get();
        activity.startPreferences = this.appComponent.startPreferencesProvider.get();
        // StartOptions is created here instead of coming from the app component, so every
        // StartActivity injection gets its own instance.
        activity.startOptions = new StartOptions(16);
        // applicationScope is read directly from a field of the app component, not through a
        // provider.
        activity.applicationScope = this.appComponent.applicationScope;
    }

    @Override
    public final void injectInvoicesActivity(InvoicesActivity invoicesActivity) {
        this.appComponent.provideSharedPreferencesStore();
        invoicesActivity.login = this.appComponent.provideLogin();
        invoicesActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        invoicesActivity.sessionStore = this.appComponent.provideAccountUseCase();
        invoicesActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        invoicesActivity.translationService = this.appComponent.provideTranslationsRepository();
        invoicesActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        invoicesActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        invoicesActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final void injectLegacyDalsaTroActivity(LegacyDalsaTroActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        UserSettingsRepository userSettingsRepository = this.appComponent.provideUserSettingsRepository();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // The consent use case needs the maintenance use case, the user settings repository and
        // the checked dispatcher. The navigator is assigned only after it.
        activity.arcDalsaTroUseCase = new ArcDalsaTroUseCase(maintenanceUseCase, userSettingsRepository, dispatcher);
        activity.navigator = this.appComponent.navigatorProvider.get();
    }

    @Override
    public final void injectScheduledAddAdmin(ScheduledAddAdmin scheduledAddAdmin) {
        this.appComponent.provideSharedPreferencesStore();
        scheduledAddAdmin.login = this.appComponent.provideLogin();
        scheduledAddAdmin.accountRepository = this.appComponent.provideDashboardUseCase();
        scheduledAddAdmin.sessionStore = this.appComponent.provideAccountUseCase();
        scheduledAddAdmin.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        scheduledAddAdmin.translationService = this.appComponent.provideTranslationsRepository();
        scheduledAddAdmin.trackingUtil = this.appComponent.trackingUtilProvider.get();
        scheduledAddAdmin.backportInterface = this.appComponent.buildConfigProvider.get();
        scheduledAddAdmin.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        UserSettingsRepository userSettingsRepository = this.appComponent.provideUserSettingsRepository();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // The field named viewModel receives an InvitePropertyContactUseCase built per injection.
        scheduledAddAdmin.viewModel = new InvitePropertyContactUseCase(maintenanceUseCase, userSettingsRepository, dispatcher);
    }

    // Class names of the view models known to this component, each mapped to true.
    @Override
    public final dagger.internal.b_2 viewModelKeys() {
        // 80 equals the number of builder.b calls below. Keep the two in step when a key is added
        // or removed. The check runs before the same value sizes the builder.
        CollectionChecks.checkNonNegative(80, "expectedSize");
        com.google.common.collect.f_2.a_2 builder = new com.google.common.collect.f_2.a_2<>(80);
        Boolean included = Boolean.TRUE;
        // Keys are plain strings, so the compiler never checks them against real classes. A
        // renamed or moved class keeps building, and its entry here has to be edited by hand.
        builder.b("C8.d", included);
        builder.b("g8.b", included);
        builder.b("w8.h", included);
        builder.b("com.selvozo.crow.account.presentation.ui.invoices.f", included);
        builder.b("com.selvozo.crow.account.presentation.ui.invoices.l", included);
        builder.b("com.selvozo.tc.ui.account.a", included);
        builder.b("ua.a", included);
        builder.b("Aa.v", included);
        builder.b("com.selvozo.ui.people.appuser.detail.a", included);
        builder.b("Be.o", included);
        builder.b("com.selvozo.crow.home.settings.appearance.d", included);
        builder.b("oe.e", included);
        builder.b("m9.h", included);
        builder.b("q9.f", included);
        builder.b("j9.h", included);
        builder.b("U9.y", included);
        builder.b("gf.p", included);
        builder.b("F9.m", included);
        builder.b("oe.p", included);
        builder.b("com.selvozo.ui.people.contacts.detail.b", included);
        builder.b("de.l", included);
        builder.b("le.j", included);
        builder.b("K8.r", included);
        builder.b("Oe.d", included);
        builder.b("N8.s", included);
        builder.b("me.e", included);
        builder.b("S8.b", included);
        builder.b("T8.o", included);
        builder.b("com.selvozo.crow.home.products.humidity.t", included);
        builder.b("Jf.b", included);
        builder.b("H9.c", included);
        builder.b("W8.a", included);
        builder.b("com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel", included);
        builder.b("M9.n", included);
        builder.b("com.selvozo.crow.home.products.locks.d", included);
        builder.b("E9.B", included);
        builder.b("aa.e", included);
        builder.b("la.d", included);
        builder.b("com.selvozo.crow.onboarding.contacts.list.a", included);
        builder.b("com.selvozo.crow.onboarding.directions.a", included);
        builder.b("com.selvozo.crow.onboarding.questions.a", included);
        builder.b("qa.d", included);
        builder.b("af.a", included);
        builder.b("af.s", included);
        builder.b("xe.k", included);
        builder.b("se.f", included);
        builder.b("com.selvozo.tc.ui.settings.b", included);
        builder.b("Xf.f", included);
        builder.b("Wf.c", included);
        builder.b("com.selvozo.ui.people.permanent.detail.tc.a", included);
        builder.b("com.selvozo.ui.people.permanent.detail.a", included);
        builder.b("ff.b", included);
        builder.b("ua.c", included);
        builder.b("h9.Q", included);
        builder.b("Yf.p", included);
        builder.b("fa.l", included);
        builder.b("E8.d", included);
        builder.b("com.selvozo.crow.home.settings.questions.b", included);
        builder.b("X9.j", included);
        builder.b("we.A", included);
        builder.b("N9.m", included);
        builder.b("Ae.B", included);
        builder.b("bg.I", included);
        builder.b("com.selvozo.crow.home.settings.sounds.l", included);
        builder.b("com.selvozo.ui.start.d", included);
        builder.b("S9.b0", included);
        builder.b("Q9.D", included);
        builder.b("com.selvozo.crow.home.products.temperatures.s", included);
        builder.b("com.selvozo.crow.dialog.terms.b", included);
        builder.b("de.O", included);
        builder.b("com.selvozo.ui.people.twentyfourhoursusers.detail.ui.a", included);
        builder.b("Be.D", included);
        builder.b("T8.l0", included);
        builder.b("J8.z", included);
        builder.b("ha.o", included);
        builder.b("com.selvozo.crow.home.products.video.o", included);
        builder.b("Ea.a", included);
        builder.b("wg.j", included);
        builder.b("De.t", included);
        builder.b("ne.t", included);
        // A new map and wrapper are built on every call; nothing in this component caches them.
        com.google.common.collect.l_2 keys = builder.a();
        return new dagger.internal.b_2<>(keys);
    }

    @Override
    public final void injectDomonialActivity(DomonialActivity domonialActivity) {
        this.appComponent.provideSharedPreferencesStore();
        domonialActivity.login = this.appComponent.provideLogin();
        domonialActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        domonialActivity.sessionStore = this.appComponent.provideAccountUseCase();
        domonialActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        domonialActivity.translationService = this.appComponent.provideTranslationsRepository();
        domonialActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        domonialActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        domonialActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // settings and legacyFeature are both filled from buildInfoProvider, through two separate
        // get() calls.
        domonialActivity.settings = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final void injectWizardDirectionsActivity(WizardDirectionsActivity wizardDirectionsActivity) {
        this.appComponent.provideSharedPreferencesStore();
        wizardDirectionsActivity.login = this.appComponent.provideLogin();
        wizardDirectionsActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        wizardDirectionsActivity.sessionStore = this.appComponent.provideAccountUseCase();
        wizardDirectionsActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        wizardDirectionsActivity.translationService = this.appComponent.provideTranslationsRepository();
        wizardDirectionsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        wizardDirectionsActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        wizardDirectionsActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        UserSettingsRepository userSettingsRepository = this.appComponent.provideUserSettingsRepository();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        // DirectionsUseCase and UserSettingsDataSource each get their own lookups of the two
        // repositories. Neither takes a dispatcher.
        wizardDirectionsActivity.directionsUseCase = new DirectionsUseCase(maintenanceUseCase, userSettingsRepository);
        MaintenanceUseCase helperMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        UserSettingsRepository helperUserSettingsRepository = this.appComponent.provideUserSettingsRepository();
        wizardDirectionsActivity.directionsHelper = new UserSettingsDataSource(helperMaintenanceUseCase, helperUserSettingsRepository);
    }

    @Override
    public final void injectWizardQuestion1Activity(WizardQuestion1Activity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        UserSettingsRepository userSettingsRepository = this.appComponent.provideUserSettingsRepository();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        activity.questionAnswersUseCase = new QuestionAnswersUseCase(maintenanceUseCase, userSettingsRepository, dispatcher);
    }

    @Override
    public final void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
        this.appComponent.provideSharedPreferencesStore();
        changePasswordActivity.login = this.appComponent.provideLogin();
        changePasswordActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        changePasswordActivity.sessionStore = this.appComponent.provideAccountUseCase();
        changePasswordActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        changePasswordActivity.translationService = this.appComponent.provideTranslationsRepository();
        changePasswordActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        changePasswordActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        changePasswordActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // UiService comes from the static factory applied to the app component's data module on
        // every injection. provideLogin() is called a second time here for the use case.
        changePasswordActivity.changePasswordBinding = new ChangePasswordUseCase(this.appComponent.credentialsRepositoryProvider.get(), this.appComponent.provideLogin(), UiServiceFactory.provideUiService(this.appComponent.dataModule));
    }

    @Override
    public final void injectEvdavoSettingsActivity(EvdavoSettingsActivity evdavoSettingsActivity) {
        this.appComponent.provideSharedPreferencesStore();
        evdavoSettingsActivity.login = this.appComponent.provideLogin();
        evdavoSettingsActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        evdavoSettingsActivity.sessionStore = this.appComponent.provideAccountUseCase();
        evdavoSettingsActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        evdavoSettingsActivity.translationService = this.appComponent.provideTranslationsRepository();
        evdavoSettingsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        evdavoSettingsActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        evdavoSettingsActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final void injectSmartplugSettingsActivity(SmartplugSettingsActivity smartplugSettingsActivity) {
        this.appComponent.provideSharedPreferencesStore();
        smartplugSettingsActivity.login = this.appComponent.provideLogin();
        smartplugSettingsActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        smartplugSettingsActivity.sessionStore = this.appComponent.provideAccountUseCase();
        smartplugSettingsActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        smartplugSettingsActivity.translationService = this.appComponent.provideTranslationsRepository();
        smartplugSettingsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        smartplugSettingsActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        smartplugSettingsActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity) {
        this.appComponent.provideSharedPreferencesStore();
        userDetailsActivity.login = this.appComponent.provideLogin();
        userDetailsActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        userDetailsActivity.sessionStore = this.appComponent.provideAccountUseCase();
        userDetailsActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        userDetailsActivity.translationService = this.appComponent.provideTranslationsRepository();
        userDetailsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        userDetailsActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        userDetailsActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase resendMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        UserSettingsRepository resendUserSettingsRepository = this.appComponent.provideUserSettingsRepository();
        // The dispatcher is read and checked once. The three use cases below all receive that same
        // value, while each gets its own maintenance and user settings lookups.
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        userDetailsActivity.contactsHelper = new ResendUserInviteUseCase(resendMaintenanceUseCase, resendUserSettingsRepository, dispatcher);
        MaintenanceUseCase inviteMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        UserSettingsRepository inviteUserSettingsRepository = this.appComponent.provideUserSettingsRepository();
        // The dispatcher is checked again before the invite use case is built.
        ProvisionChecks.checkNotNull(dispatcher);
        userDetailsActivity.permissionHelper = new InviteUserUseCase(inviteMaintenanceUseCase, inviteUserSettingsRepository, dispatcher);
        MaintenanceUseCase unInviteMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        UserSettingsRepository unInviteUserSettingsRepository = this.appComponent.provideUserSettingsRepository();
        // The dispatcher is checked again before the uninvite use case is built.
        ProvisionChecks.checkNotNull(dispatcher);
        userDetailsActivity.intentHelper = new UnInviteUserUseCase(unInviteMaintenanceUseCase, unInviteUserSettingsRepository, dispatcher);
    }

    @Override
    public final void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity) {
        this.appComponent.provideSharedPreferencesStore();
        takePhotoActivity.login = this.appComponent.provideLogin();
        takePhotoActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        takePhotoActivity.sessionStore = this.appComponent.provideAccountUseCase();
        takePhotoActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        takePhotoActivity.translationService = this.appComponent.provideTranslationsRepository();
        takePhotoActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        takePhotoActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        takePhotoActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        CameraService cameraService = this.appComponent.cameraServiceProvider.get();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // A new TakePhotoUseCase per injection, pairing the maintenance use case with the camera
        // service from the app component.
        takePhotoActivity.takePhotoUseCase = new TakePhotoUseCase(maintenanceUseCase, cameraService, dispatcher);
    }

    @Override
    public final void injectScheduledChangeContact(ScheduledChangeContact scheduledChangeContact) {
        this.appComponent.provideSharedPreferencesStore();
        scheduledChangeContact.login = this.appComponent.provideLogin();
        scheduledChangeContact.accountRepository = this.appComponent.provideDashboardUseCase();
        scheduledChangeContact.sessionStore = this.appComponent.provideAccountUseCase();
        scheduledChangeContact.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        scheduledChangeContact.translationService = this.appComponent.provideTranslationsRepository();
        scheduledChangeContact.trackingUtil = this.appComponent.trackingUtilProvider.get();
        scheduledChangeContact.backportInterface = this.appComponent.buildConfigProvider.get();
        scheduledChangeContact.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        ConnectionRepository connectionRepository = createConnectionRepository();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // The property-contact setter is built on a ConnectionRepository, while HistoryUseCases
        // below takes the user settings repository. Both share the dispatcher read above.
        scheduledChangeContact.viewModel = new SetPropertyContactUseCase(maintenanceUseCase, connectionRepository, dispatcher);
        UserSettingsRepository userSettingsRepository = this.appComponent.provideUserSettingsRepository();
        MaintenanceUseCase historyMaintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        ProvisionChecks.checkNotNull(dispatcher);
        scheduledChangeContact.getPropertyContactsUseCase = new HistoryUseCases(historyMaintenanceUseCase, userSettingsRepository, dispatcher);
    }

    @Override
    public final void injectLockSettingsActivity(LockSettingsActivity lockSettingsActivity) {
        this.appComponent.provideSharedPreferencesStore();
        lockSettingsActivity.login = this.appComponent.provideLogin();
        lockSettingsActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        lockSettingsActivity.sessionStore = this.appComponent.provideAccountUseCase();
        lockSettingsActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        lockSettingsActivity.translationService = this.appComponent.provideTranslationsRepository();
        lockSettingsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        lockSettingsActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        lockSettingsActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
        // A new DoorLockRepository is built for this activity. The save use case takes it after
        // the maintenance and lock settings sources, matching its constructor order.
        DoorLockRepository doorLockRepository = createLockHelper();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        LockSettingsRepository lockSettingsRepository = this.appComponent.provideLockSettingsRepository();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        lockSettingsActivity.saveDoorLockSettingsUseCase = new SaveDoorLockSettingsUseCase(maintenanceUseCase, lockSettingsRepository, doorLockRepository, dispatcher);
    }

    @Override
    public final void injectTermsActivity(TermsActivity termsActivity) {
        this.appComponent.provideSharedPreferencesStore();
        termsActivity.login = this.appComponent.provideLogin();
        termsActivity.accountRepository = this.appComponent.provideDashboardUseCase();
        termsActivity.sessionStore = this.appComponent.provideAccountUseCase();
        termsActivity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        termsActivity.translationService = this.appComponent.provideTranslationsRepository();
        termsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        termsActivity.backportInterface = this.appComponent.buildConfigProvider.get();
        termsActivity.legacyFeature = this.appComponent.buildInfoProvider.get();
    }

    @Override
    public final void injectWizardEditContactActivity(WizardEditContactActivity activity) {
        this.appComponent.provideSharedPreferencesStore();
        activity.login = this.appComponent.provideLogin();
        activity.accountRepository = this.appComponent.provideDashboardUseCase();
        activity.sessionStore = this.appComponent.provideAccountUseCase();
        activity.twoFactorAuthService = this.appComponent.provideTwoFactorAuthRepository();
        activity.translationService = this.appComponent.provideTranslationsRepository();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.buildConfigProvider.get();
        activity.legacyFeature = this.appComponent.buildInfoProvider.get();
        MaintenanceUseCase maintenanceUseCase = this.appComponent.provideMaintenanceUseCase();
        PeopleRepository peopleRepository = createContactHelper();
        DispatcherProvider dispatcher = DispatcherRegistry.defaultDispatcher;
        ProvisionChecks.checkNotNull(dispatcher);
        // Only the setter is injected here. Unlike WizardContactsActivity, no getter use case is
        // built.
        activity.setContactPersonsUseCase = new SetTcContactPersonsUseCase(maintenanceUseCase, peopleRepository, dispatcher);
    }
}
