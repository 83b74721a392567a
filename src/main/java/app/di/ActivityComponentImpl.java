/*
 * Fills activity fields and builds the objects a dependency-injection (Dagger/Hilt-style)
 * component needs for each activity. Its inject-style methods copy values from the
 * application-level appComponent into an activity's public fields. Most of them first assign one
 * shared block of fields and then add use cases built for that screen. The create* helpers
 * construct a new repository or use case on each call, and the inject methods use them for their
 * screen-specific fields. The component also gives out builders for fragment, view and view-model
 * child components, passing appComponent and activityModule along, and supplies the class-key map
 * that Hilt's default view-model factory consults. No method stores what it builds in this
 * component, so every call reads appComponent's accessors and providers again.
 */
package app.di;

import app.humidity.PlacesAverageState;
import app.humidity.UploadResultCallback;


import app.consent2.BaseActivity;

import camera2.CameraService;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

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

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import app.di.providers2.UiServiceFactory;

import app.network.repository.ConnectionRepository;

import app.panelusers.GetTcContactPersonsUseCase;
import app.panelusers.SetTcContactPersonsUseCase;

import app.crashreporting.CrashReporter;

import app.auth.credentials.CredentialsSource;

import app.settings2.DemoModeSettings;

import directions.GetDirectionsUseCase;
import updates.SetDirectionsUseCase;

import repository.DoorLockRepository;

import app.ixrivia.SaveDoorLockSettingsDependencies;

import app.form.FormUtils;
import app.form.ResendUserInviteUseCase;

import app.history.domain.HistoryUseCases;

import app.domain.core.LogoutUseCase;

import app.panel.usecase.PmsGetPanelUseCase;
import app.panel.usecase.PmsRepositoryHolder;
import app.panel.usecase.PreferenceDao;

import kotlin.jvm.internal.Intrinsics;


import password.ChangePasswordUseCase;

import app.people.PeopleRepository;

import camera.TakePictureUseCase;

import domain.planned.interactor.SetPropertyContactUseCase;

import panel.repository.ArmingRepository;

import settings.SettingsRepository;

import remote.CommandRemoteSource;

import scheduling.SaveTimeSlotUseCase;

import account.PushTokenRepository;


import repository.FloorTemperatureRepository;


import app.settings3.ArcDalsaTroUseCase;
import app.settings3.InvitePropertyContactUseCase;
import app.settings3.InviteUserUseCase;
import app.settings3.SessionRequestUseCase;
import app.settings3.UnInviteUserUseCase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Overrides the injection entry points declared by AppComponent. The only state it keeps is the
 * two parent references set in the constructor and a reference to itself.
 */
public final class ActivityComponentImpl extends AppComponent {
    /**
     * Handed to the fragment and view builders so that the child components they create can reach
     * this activity-level component.
     */
    public final ActivityComponentImpl activityComponentImpl = this;
    /**
     * Source of nearly every value assigned below, whether through accessor methods, Provider
     * fields or its dispatchersModule and dataModule.
     */
    public final AppComponent2 appComponent;
    /**
     * Never read directly in this class, only passed on to the fragment, view and view-model
     * builders and to the view-model component builder inside the factory.
     */
    public final SingletonComponent activityModule;

    /**
     * Neither argument is checked for null here. A null appComponent shows up as a
     * NullPointerException at the first inject call.
     */
    public ActivityComponentImpl(AppComponent2 appComponent, SingletonComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    @Override
    public final void inject(DiyInfoActivity activity) {
        // The result is discarded. Every method that fills the shared field set begins with this
        // call, so whatever it does inside appComponent happens before the fields are read.
        this.appComponent.appPreferences();
        // These nine field assignments repeat in most inject methods below. A field added to this
        // shared set has to be added to each of them. CrowActivity, StartActivity and
        // BraroRixActivity are filled differently and do not get the set.
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        // Read through a Provider rather than an accessor, so the provider's own scope decides
        // whether injections share one tracking instance.
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // The presenter wraps the panel repository from pmsRepositoryProvider together with a
        // coroutine dispatcher.
        ArmingRepository pmsRepository = this.appComponent.pmsRepositoryProvider.get();
        // The dispatcher comes straight from the module's provide method rather than through a
        // Provider.
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the provide method
        // returned null. Injection then fails here instead of later inside the presenter.
        Preconditions.checkNotNullFromProvides(dispatcher);
        // A new PreferenceDao is made on each injection, so two DiyInfoActivity instances never
        // share a presenter.
        activity.diyInfoPresenter = new PreferenceDao(pmsRepository, dispatcher);
        // Branding is set after the presenter, and in this class only DiyInfoActivity,
        // LegacyDalsaTroActivity and StartActivity get it.
        activity.branding = this.appComponent.brandingProvider.get();
    }

    @Override
    public final void onWizardStart(WizardStartActivity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // createProductProvider builds a new LogoutUseCase for each injection. The wizard start
        // screen and AccountActivity therefore each hold their own instance.
        activity.logoutUseCase = createProductProvider();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. Passing activityComponentImpl lets fragment components
        // resolve bindings through this activity component as well as through the two parents.
        return new FragmentComponentBuilderImpl(appComponent, activityModule, activityComponentImpl);
    }

    @Override
    public final void inject(PasswordActivity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // The password screen receives a command use case whose remote source depends on demo
        // mode. See createPanelUserProvider.
        activity.useCase = createPanelUserProvider();
    }

    @Override
    public final void injectCrowActivity(CrowActivity crowActivity) {
        // Only these five fields are set and appPreferences() is not called. This component leaves
        // accountRepository, sessionStore, twoFactorAuthService and backportInterface unassigned
        // on CrowActivity.
        crowActivity.legacyFeature = this.appComponent.loginNavigator();
        // The translation service goes into a field named translationsRepository here, not
        // translationService as in the shared block.
        crowActivity.translationsRepository = this.appComponent.translationService();
        crowActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        // In this class only CrowActivity and the logout use case take the crash reporter.
        crowActivity.crashReportingService = this.appComponent.crashReportingServiceProvider.get();
        crowActivity.login = this.appComponent.login();
    }

    @Override
    public final void injectPanelListActivity(PanelListActivity panelListActivity) {
        // PanelListActivity receives only the shared block and no screen-specific use case.
        this.appComponent.appPreferences();
        panelListActivity.login = this.appComponent.login();
        panelListActivity.accountRepository = this.appComponent.authenticationUseCase();
        panelListActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        panelListActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        panelListActivity.translationService = this.appComponent.translationService();
        panelListActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        panelListActivity.backportInterface = this.appComponent.backportInterface();
        panelListActivity.legacyFeature = this.appComponent.loginNavigator();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Unlike the fragment and view builders, this one is given only the two parents and not
        // this activity component.
        return new ViewModelComponentBuilderImpl(appComponent, activityModule);
    }

    @Override
    public final ModuleArgs viewComponentBuilder() {
        // ModuleArgs is the view-component builder. Like the fragment builder, it carries this
        // activity component so views can resolve through it.
        return new ModuleArgs(appComponent, activityModule, activityComponentImpl);
    }

    /**
     * Wraps appComponent's ixriViaService in a new DoorLockRepository on each call. In this class
     * only the lock settings injection uses it.
     */
    public final DoorLockRepository createLockHelper() {
        return new DoorLockRepository(this.appComponent.ixriViaService());
    }

    /**
     * Builds the command-handling use case used by PasswordActivity and LoaderLongRunningActivity.
     * The only branch is demo mode: if isDemoMode() returns true, the remote source is given new
     * FormUtils(13); otherwise it is given the network data source. For example, with demo mode
     * on, a CommandRemoteSource(FormUtils(13), login) is wrapped with the repository holder and
     * dispatcher.
     */
    public final HandleCommandUseCase createPanelUserProvider() {
        DemoModeSettings demoModeState = this.appComponent.demoModeStateProvider.get();
        // The cast is needed because the provider's declared type is wider. A provider that
        // returns some other type fails here with a ClassCastException.
        PanelUserNetworkDataSource panelUserNetworkDataSource = (PanelUserNetworkDataSource) this.appComponent.panelUserNetworkDataSourceProvider.get();
        // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException that names the
        // parameter. Both values are fetched and checked before demo mode is tested, so a null
        // data source fails even when demo mode is on.
        Intrinsics.checkNotNullParameter(demoModeState, "demoModeState");
        Intrinsics.checkNotNullParameter(panelUserNetworkDataSource, "panelUserNetworkDataSource");
        // login() is fetched again here rather than reused from the activity's shared field, so
        // the source gets whatever appComponent returns at this moment.
        CommandRemoteSource commandRemoteSource = new CommandRemoteSource(demoModeState.isDemoMode() ? new FormUtils(13) : panelUserNetworkDataSource, this.appComponent.login());
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The returned use case combines the chosen command source, the PMS repository holder and
        // the dispatcher. Nothing here is cached, so every caller gets a distinct instance.
        return new HandleCommandUseCase(commandRemoteSource, maintenanceUseCase, dispatcher);
    }

    /**
     * Collects six dependencies for logout: credentials, demo-mode settings, the PMS repository
     * holder, the push token repository from getSession(), the crash reporter and a dispatcher.
     * The dispatcher is null-checked before construction.
     */
    public final LogoutUseCase createProductProvider() {
        CredentialsSource credentialsSource = this.appComponent.credentialsRepositoryProvider.get();
        DemoModeSettings demoModeState = this.appComponent.demoModeStateProvider.get();
        PmsRepositoryHolder armingHelper = this.appComponent.pmsRepositoryHolder();
        PushTokenRepository session = this.appComponent.getSession();
        CrashReporter crashReporter = this.appComponent.crashReportingServiceProvider.get();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        // Same null check as elsewhere. A null dispatcher stops logout wiring before LogoutUseCase
        // is constructed.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return new LogoutUseCase(credentialsSource, demoModeState, armingHelper, session, crashReporter, dispatcher);
    }

    /**
     * A new PeopleRepository is built from four appComponent services on each call. The contacts
     * wizard calls this twice and so gets two separate repositories.
     */
    public final PeopleRepository createContactHelper() {
        return new PeopleRepository(this.appComponent.peopleService(), this.appComponent.settingsApi(), this.appComponent.contactsLimitsProvider.get(), this.appComponent.emailVerificationService());
    }

    /**
     * Combines the network handler provider with the planned-installation service. In this class
     * only the ScheduledChangeContact injection calls it.
     */
    public final ConnectionRepository createConnectionRepository() {
        return new ConnectionRepository(this.appComponent.networkHandlerProvider.get(), this.appComponent.plannedInstallationService());
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the full 81-entry key map and a new PanelUseCases, built the same way
        // createPanelUseCases builds one.
        Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
        // The factory uses this builder to create a view-model component whenever it creates a
        // view model whose class appears in the key map.
        ViewModelComponentBuilderImpl panelUseCases = new ViewModelComponentBuilderImpl(appComponent, activityModule);
        // Combines the key map and the component builder into Hilt's internal factory-factory,
        // which the activity uses to build its default view-model factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, panelUseCases);
    }

    @Override
    public final void injectInto(ComponentList componentList) {
        // ComponentList takes the same shared block as the activities, then one extra use case.
        this.appComponent.appPreferences();
        componentList.login = this.appComponent.login();
        componentList.accountRepository = this.appComponent.authenticationUseCase();
        componentList.sessionStore = this.appComponent.pmsGetPanelUseCase();
        componentList.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        componentList.translationService = this.appComponent.translationService();
        componentList.trackingUtil = this.appComponent.trackingUtilProvider.get();
        componentList.backportInterface = this.appComponent.backportInterface();
        componentList.legacyFeature = this.appComponent.loginNavigator();
        ArmingRepository pmsRepository = this.appComponent.pmsRepositoryProvider.get();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // This is the same construction shape as DiyInfoActivity's presenter: the panel repository
        // from pmsRepositoryProvider plus a checked dispatcher. Here the resulting object is a
        // FloorTemperatureRepository.
        componentList.getPanelComponentsUseCase = new FloorTemperatureRepository(pmsRepository, dispatcher);
    }

    @Override
    public final void inject(AccountActivity accountActivity) {
        this.appComponent.appPreferences();
        accountActivity.login = this.appComponent.login();
        accountActivity.accountRepository = this.appComponent.authenticationUseCase();
        accountActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        accountActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        accountActivity.translationService = this.appComponent.translationService();
        accountActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        accountActivity.backportInterface = this.appComponent.backportInterface();
        accountActivity.legacyFeature = this.appComponent.loginNavigator();
        // Gets its own new LogoutUseCase, separate from the one given to the wizard start screen.
        accountActivity.logoutUseCase = createProductProvider();
    }

    @Override
    public final void inject(BaseActivity activity) {
        // DomonialActivity and BraroRixActivity reach this component only through this BaseActivity
        // entry (InjectableActivity casts to ActivityInjector), so their own members are filled here.
        if (activity instanceof DomonialActivity) {
            // The early return matters. injectDomonialActivity assigns the shared block itself, so
            // falling through would assign every shared field a second time.
            injectDomonialActivity((DomonialActivity) activity);
            return;
        }
        // Any other BaseActivity subclass reaches this point and receives the shared block.
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // The check comes after the shared assignments, so a BraroRixActivity ends up with the
        // shared fields and then its two extra fields. Other subclasses stop after the shared
        // block.
        if (activity instanceof BraroRixActivity) {
            injectBraroRixActivity((BraroRixActivity) activity);
        }
    }

    @Override
    public final void onQuestion2(WizardQuestion2Activity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // Built directly, with no dispatcher. The use case gets the PMS repository holder and the
        // settings repository.
        activity.questionUseCase = new SessionRequestUseCase(this.appComponent.pmsRepositoryHolder(), this.appComponent.settingsRepository());
    }

    @Override
    public final void onContacts(WizardContactsActivity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // The get and set contact use cases each get their own holder and their own
        // PeopleRepository, fetched or built separately, but both reuse the one dispatcher fetched
        // below.
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        PeopleRepository peopleRepository = createContactHelper();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Reads contact persons through the repository holder and the first PeopleRepository.
        activity.getTcContactPersonsUseCase = new GetTcContactPersonsUseCase(maintenanceUseCase, peopleRepository, dispatcher);
        PmsRepositoryHolder setMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        PeopleRepository setPeopleRepository = createContactHelper();
        // This re-checks the same dispatcher instance already checked above, so it cannot fail if
        // the first check passed.
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The writer is stored in a field named helper and is given the second PeopleRepository,
        // not the one the reader uses.
        activity.helper = new SetTcContactPersonsUseCase(setMaintenanceUseCase, setPeopleRepository, dispatcher);
    }

    @Override
    public final void inject(LoaderLongRunningActivity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // The same kind of command use case as PasswordActivity receives, built fresh by
        // createPanelUserProvider.
        activity.handleCommandUseCase = createPanelUserProvider();
    }

    /**
     * Sets only two fields. Through inject(BaseActivity) it runs after the shared block. A caller
     * that invoked it directly would leave the shared fields unassigned.
     */
    public final void injectBraroRixActivity(BraroRixActivity braroRixActivity) {
        // The tracking provider is read again here, separately from the trackingUtil assignment in
        // the shared block.
        braroRixActivity.trackingListener = this.appComponent.trackingUtilProvider.get();
        // The Moshi JSON adapter instance comes from appComponent's provider. In this class only
        // this activity receives it.
        braroRixActivity.moshi = this.appComponent.moshiProvider.get();
    }

    @Override
    public final void inject(ScheduledChangeDate date) {
        this.appComponent.appPreferences();
        date.login = this.appComponent.login();
        date.accountRepository = this.appComponent.authenticationUseCase();
        date.sessionStore = this.appComponent.pmsGetPanelUseCase();
        date.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        date.translationService = this.appComponent.translationService();
        date.trackingUtil = this.appComponent.trackingUtilProvider.get();
        date.backportInterface = this.appComponent.backportInterface();
        date.legacyFeature = this.appComponent.loginNavigator();
        // The date screen gets two use cases: one to read installation time slots, which uses the
        // dispatcher, and one to save a time slot, which is built without it.
        SettingsRepository userSettingsRepository = this.appComponent.settingsRepository();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        date.getInstallationTimeSlotsUseCase = new UploadResultCallback(maintenanceUseCase, userSettingsRepository, dispatcher);
        // A second settings repository and holder are fetched for the save use case rather than
        // reusing the ones above.
        SettingsRepository dialUserSettingsRepository = this.appComponent.settingsRepository();
        PmsRepositoryHolder dialMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        date.saveTimeSlotUseCase = new SaveTimeSlotUseCase(dialMaintenanceUseCase, dialUserSettingsRepository);
    }

    @Override
    public final void injectStartActivity(StartActivity activity) {
        // StartActivity gets its own field set. appPreferences() is not called and login is not
        // assigned.
        activity.branding = this.appComponent.brandingProvider.get();
        // Constructed directly with no arguments, so each StartActivity gets a new instance that
        // does not come from appComponent.
        activity.loginUtils = new loginutils.OnboardingApi();
        activity.webLoginWrapper = this.appComponent.webAuthRepositoryProvider.get();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        // Also built directly, with no dependencies, on each injection.
        activity.serverButtonProvider = new com.selvozo.ui.start.EmptyServerViewDelegate();
        // The translation service is stored in a field named loginUtilsProvider.
        activity.loginUtilsProvider = this.appComponent.translationService();
        activity.webLogoutWrapper = this.appComponent.webLogoutRepositoryProvider.get();
        // The binding component builder is the app's AppDependencies provider (case 1).
        activity.bindingComponentProvider = (javax.inject.Provider) this.appComponent.appDependenciesProvider;
    }

    @Override
    public final void inject(InvoicesActivity invoicesActivity) {
        // InvoicesActivity receives only the shared block.
        this.appComponent.appPreferences();
        invoicesActivity.login = this.appComponent.login();
        invoicesActivity.accountRepository = this.appComponent.authenticationUseCase();
        invoicesActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        invoicesActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        invoicesActivity.translationService = this.appComponent.translationService();
        invoicesActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        invoicesActivity.backportInterface = this.appComponent.backportInterface();
        invoicesActivity.legacyFeature = this.appComponent.loginNavigator();
    }

    @Override
    public final void inject(LegacyDalsaTroActivity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        SettingsRepository userSettingsRepository = this.appComponent.settingsRepository();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The consent use case is built from the repository holder, settings repository and
        // checked dispatcher, and stored in a field named binding.
        activity.binding = new ArcDalsaTroUseCase(maintenanceUseCase, userSettingsRepository, dispatcher);
        // Branding is assigned after the use case, the same as in DiyInfoActivity.
        activity.branding = this.appComponent.brandingProvider.get();
    }

    @Override
    public final void inject(ScheduledAddAdmin scheduledAddAdmin) {
        this.appComponent.appPreferences();
        scheduledAddAdmin.login = this.appComponent.login();
        scheduledAddAdmin.accountRepository = this.appComponent.authenticationUseCase();
        scheduledAddAdmin.sessionStore = this.appComponent.pmsGetPanelUseCase();
        scheduledAddAdmin.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        scheduledAddAdmin.translationService = this.appComponent.translationService();
        scheduledAddAdmin.trackingUtil = this.appComponent.trackingUtilProvider.get();
        scheduledAddAdmin.backportInterface = this.appComponent.backportInterface();
        scheduledAddAdmin.legacyFeature = this.appComponent.loginNavigator();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        SettingsRepository userSettingsRepository = this.appComponent.settingsRepository();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The invite use case is stored in a field named viewModel. It is built from the holder,
        // the settings repository and the checked dispatcher.
        scheduledAddAdmin.viewModel = new InvitePropertyContactUseCase(maintenanceUseCase, userSettingsRepository, dispatcher);
    }

    // Class names of the view models known to this component, each mapped to true.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 111 equals the number of builder.b calls below. Keep the two in step when a key is added
        // or removed. The check runs before the same value sizes the builder.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(111);
        // Every entry below shares this one Boolean.TRUE value, so the map's keys carry all its
        // information.
        Boolean included = Boolean.TRUE;
        // Keys are class-name strings. The map returned below answers lookups by Class, so each
        // string has to match the view model's class name exactly for that view model to be
        // recognised.
        builder.put("C8.d", included);
        builder.put("g8.b", included);
        builder.put("w8.h", included);
        builder.put("com.selvozo.crow.account.presentation.ui.invoices.f", included);
        builder.put("com.selvozo.crow.account.presentation.ui.invoices.l", included);
        builder.put("com.selvozo.tc.ui.account.a", included);
        builder.put("ua.a", included);
        builder.put("Aa.v", included);
        builder.put("com.selvozo.ui.people.appuser.detail.a", included);
        builder.put("Be.o", included);
        builder.put("com.selvozo.crow.home.settings.appearance.d", included);
        builder.put("oe.e", included);
        builder.put("m9.h", included);
        builder.put("q9.f", included);
        builder.put("j9.h", included);
        builder.put("U9.y", included);
        builder.put("gf.p", included);
        builder.put("F9.m", included);
        builder.put("oe.p", included);
        builder.put("com.selvozo.ui.people.contacts.detail.b", included);
        builder.put("de.l", included);
        builder.put("le.j", included);
        builder.put("K8.r", included);
        builder.put("Oe.d", included);
        builder.put("N8.s", included);
        builder.put("me.e", included);
        builder.put("S8.b", included);
        builder.put("T8.o", included);
        builder.put("com.selvozo.crow.home.products.humidity.t", included);
        builder.put("Jf.b", included);
        builder.put("H9.c", included);
        builder.put("W8.a", included);
        builder.put("com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel", included);
        builder.put("M9.n", included);
        builder.put("com.selvozo.crow.home.products.locks.d", included);
        builder.put("E9.B", included);
        builder.put("aa.e", included);
        builder.put("la.d", included);
        builder.put("com.selvozo.crow.onboarding.contacts.list.a", included);
        builder.put("com.selvozo.crow.onboarding.directions.a", included);
        builder.put("com.selvozo.crow.onboarding.questions.a", included);
        builder.put("qa.d", included);
        builder.put("af.a", included);
        builder.put("af.s", included);
        builder.put("xe.k", included);
        builder.put("se.f", included);
        builder.put("com.selvozo.tc.ui.settings.b", included);
        builder.put("Xf.f", included);
        builder.put("Wf.c", included);
        builder.put("com.selvozo.ui.people.permanent.detail.tc.a", included);
        builder.put("com.selvozo.ui.people.permanent.detail.a", included);
        builder.put("ff.b", included);
        builder.put("ua.c", included);
        builder.put("h9.Q", included);
        builder.put("Yf.p", included);
        builder.put("fa.l", included);
        builder.put("E8.d", included);
        builder.put("com.selvozo.crow.home.settings.questions.b", included);
        builder.put("X9.j", included);
        builder.put("we.A", included);
        builder.put("N9.m", included);
        builder.put("Ae.B", included);
        builder.put("bg.I", included);
        builder.put("com.selvozo.crow.home.settings.sounds.l", included);
        builder.put("com.selvozo.ui.start.StartViewModel", included);
        // This key and the one for app.home.update.HomeViewModel share a simple name, but full
        // names are the keys, so both entries are distinct.
        builder.put("app.home.HomeViewModel", included);
        builder.put("app.home.products.ProductsViewModel", included);
        builder.put("app.allefen.AlleFenViewModel", included);
        builder.put("app.feedback.viewmodels.FeedbackViewModel", included);
        builder.put("app.home.update.HomeViewModel", included);
        builder.put("app.panelstate.CheckPanelStateViewModel", included);
        builder.put("app.settings.temperature.ProductSettingsViewModel", included);
        builder.put("app.ui.actions2.PinCodeViewModel", included);
        builder.put("codepanel.ArmDialogViewModel", included);
        builder.put("codepanel.CodePanelViewModel", included);
        builder.put("com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesViewModel", included);
        builder.put("com.selvozo.crow.home.products.humidity.HumidityViewModel", included);
        builder.put("com.selvozo.crow.home.products.temperatures.TemperatureOrderingViewModel", included);
        builder.put("com.selvozo.crow.home.products.temperatures.TemperatureViewModel", included);
        builder.put("app.camera.rules.CameraRulesViewModel", included);
        builder.put("com.selvozo.crow.home.settings.appearance.AppearanceSettingsViewModel", included);
        builder.put("com.selvozo.crow.home.settings.sounds.SoundsSettingsViewModel", included);
        builder.put("com.selvozo.tc.ui.settings.PanelSettingsViewModel", included);
        builder.put("crow.onboarding.OnBoardingCompletedViewModel", included);
        builder.put("com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel", included);
        builder.put("emailverified.EmailNotVerifiedViewModel", included);
        builder.put("smscode.SmsCodeViewModel", included);
        builder.put("tc.history.HistoryViewModel", included);
        builder.put("app.home2.WorkingPanelViewModel", included);
        builder.put("telmetix.ui.TelmeTixViewModel", included);
        builder.put("ui.people.viewmodel.PeopleViewModel", included);
        builder.put("ui.wrappers.LockLanguageSelectorViewModel", included);
        builder.put("wifi.overview.WiFiOverviewViewModel", included);
        builder.put("S9.b0", included);
        builder.put("Q9.D", included);
        builder.put("com.selvozo.crow.home.products.temperatures.s", included);
        builder.put("com.selvozo.crow.dialog.terms.b", included);
        builder.put("de.O", included);
        builder.put("com.selvozo.ui.people.twentyfourhoursusers.detail.ui.a", included);
        builder.put("Be.D", included);
        builder.put("T8.l0", included);
        builder.put("J8.z", included);
        builder.put("ha.o", included);
        builder.put("com.selvozo.crow.home.products.video.o", included);
        builder.put("Ea.a", included);
        builder.put("wg.j", included);
        builder.put("De.t", included);
        builder.put("ne.t", included);
        builder.put("app.panels.PanelSelectionViewModel", included);
        builder.put("com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel", included);
        builder.put("app.consent.DalsaTroViewModel", included);
        builder.put("app.handlers.EvdaVoViewModel", included);
        builder.put("app.dalsatro.VideoPrivacySettingsViewModel", included);
        // smart plugs, locks, cameras and video
        builder.put("app.ui.evdavo.EvdaVoViewModel", included);
        builder.put("com.selvozo.crow.home.products.video.VideoViewModel", included);
        builder.put("com.selvozo.crow.home.products.locks.LocksViewModel", included);
        // History, inbox, push, notification settings and widgets
        builder.put("notifications.settings.viewmodel.NotificationSettingsViewModel", included);
        builder.put("app.panel.diff.HistoryViewModel", included);
        // Temperature alerts
        builder.put("temperature.alert.settings.TemperatureAlertSettingsViewModel", included);
        // Doors and windows
        builder.put("magnets.MagnetsViewModel", included);
        // The automations list
        builder.put("app.automation.rules.DraraRixViewModel", included);
        builder.put("rensavio.TipsViewModel", included);
        builder.put("app.chime.ChimeViewModel", included);
        builder.put("app.temperatures.details.TemperatureDetailsViewModel", included);
        // Account, help centre and chat
        builder.put("accounthome.AccountHomeViewModel", included);
        builder.put("account.chat.BraroRixViewModel", included);
        builder.put("app.temperatures.AccountChangePasswordViewModel", included);
        builder.put("com.selvozo.tc.ui.account.AccountViewModel", included);
        builder.put("com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailViewModel", included);
        // settings
        builder.put("app.settings.SettingsViewModel", included);
        builder.put("app.bramenia.BrameNiaSettingsViewModel", included);
        builder.put("com.selvozo.crow.home.UserViewModel", included);
        // People
        builder.put("shared.ContactPersonsViewModel", included);
        builder.put("people.viewmodel.tc.PeopleTcViewModel", included);
        // The home tabs' arming (the arm slider's chain)
        builder.put("app.tabs.TabViewModel", included);
        // The crow terms dialog; the crow security questions screen
        builder.put("com.selvozo.crow.dialog.terms.TermsViewModel", included);
        builder.put("app.consent2.TermsViewModel", included);
        builder.put("com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel", included);
        builder.put("com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel", included);
        // The TC settings screens' shared view model
        builder.put("app.settings4.SettingsViewModel", included);
        builder.put("com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel", included);
        builder.put("com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel", included);
        // The TC 24-hour user's sheet
        builder.put("com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel", included);
        // The key tag pairing dialog
        builder.put("ui.keytags.pairing.KeyTagsPairingViewModel", included);
        // A contact's detail, from the assisted map
        builder.put("com.selvozo.ui.people.contacts.detail.ContactDetailViewModel", included);
        // Panel Wi-Fi on crow panels, the manual network form
        builder.put("app.interop.AddWiFiManuallyViewModel", included);
        // Panel Wi-Fi on TC panels
        builder.put("app.wifi.settings.WifiViewModel", included);
        // Guava's buildOrThrow throws IllegalArgumentException if any key was put twice. A
        // duplicated entry makes every call to this method fail.
        Map<String, Boolean> keys = builder.buildOrThrow();
        // LazyClassKeyMap exposes the string-keyed map as a Class-keyed map, matching lookups by
        // class name.
        return LazyClassKeyMap.of(keys);
    }

    /**
     * Reached only through inject(BaseActivity). Besides the shared block it sets loginNavigator.
     */
    public final void injectDomonialActivity(DomonialActivity domonialActivity) {
        this.appComponent.appPreferences();
        domonialActivity.login = this.appComponent.login();
        domonialActivity.accountRepository = this.appComponent.authenticationUseCase();
        domonialActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        domonialActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        domonialActivity.translationService = this.appComponent.translationService();
        domonialActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        domonialActivity.backportInterface = this.appComponent.backportInterface();
        domonialActivity.legacyFeature = this.appComponent.loginNavigator();
        // Both legacyFeature and loginNavigator are filled from loginNavigator(), by two separate
        // calls.
        domonialActivity.loginNavigator = this.appComponent.loginNavigator();
    }

    @Override
    public final void onDirections(WizardDirectionsActivity wizardDirectionsActivity) {
        this.appComponent.appPreferences();
        wizardDirectionsActivity.login = this.appComponent.login();
        wizardDirectionsActivity.accountRepository = this.appComponent.authenticationUseCase();
        wizardDirectionsActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        wizardDirectionsActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        wizardDirectionsActivity.translationService = this.appComponent.translationService();
        wizardDirectionsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        wizardDirectionsActivity.backportInterface = this.appComponent.backportInterface();
        wizardDirectionsActivity.legacyFeature = this.appComponent.loginNavigator();
        SettingsRepository userSettingsRepository = this.appComponent.settingsRepository();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        // Getting and setting directions use separate holder and settings fetches. Neither use
        // case takes a dispatcher.
        wizardDirectionsActivity.getDirectionsUseCase = new GetDirectionsUseCase(maintenanceUseCase, userSettingsRepository);
        PmsRepositoryHolder helperMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        SettingsRepository helperUserSettingsRepository = this.appComponent.settingsRepository();
        // The setter's arguments are fetched in the opposite order from the getter's (holder
        // first), though the constructor argument order is the same.
        wizardDirectionsActivity.directionsHelper = new SetDirectionsUseCase(helperMaintenanceUseCase, helperUserSettingsRepository);
    }

    @Override
    public final void onQuestion1(WizardQuestion1Activity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        SettingsRepository userSettingsRepository = this.appComponent.settingsRepository();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The question-1 screen gets a single use case, PlacesAverageState, stored in a field
        // named getCodewordStatusUseCase.
        activity.getCodewordStatusUseCase = new PlacesAverageState(maintenanceUseCase, userSettingsRepository, dispatcher);
    }

    @Override
    public final void inject(ChangePasswordActivity changePasswordActivity) {
        this.appComponent.appPreferences();
        changePasswordActivity.login = this.appComponent.login();
        changePasswordActivity.accountRepository = this.appComponent.authenticationUseCase();
        changePasswordActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        changePasswordActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        changePasswordActivity.translationService = this.appComponent.translationService();
        changePasswordActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        changePasswordActivity.backportInterface = this.appComponent.backportInterface();
        changePasswordActivity.legacyFeature = this.appComponent.loginNavigator();
        // UiServiceFactory.provideUiService is called directly with appComponent's dataModule on
        // each injection. It is combined with the credentials from the provider and a fresh
        // login() result.
        changePasswordActivity.changePasswordUseCase = new ChangePasswordUseCase(this.appComponent.credentialsRepositoryProvider.get(), this.appComponent.login(), UiServiceFactory.provideUiService(this.appComponent.dataModule));
    }

    @Override
    public final void accept(EvdavoSettingsActivity evdavoSettingsActivity) {
        this.appComponent.appPreferences();
        evdavoSettingsActivity.login = this.appComponent.login();
        evdavoSettingsActivity.accountRepository = this.appComponent.authenticationUseCase();
        evdavoSettingsActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        evdavoSettingsActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        evdavoSettingsActivity.translationService = this.appComponent.translationService();
        evdavoSettingsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        evdavoSettingsActivity.backportInterface = this.appComponent.backportInterface();
        evdavoSettingsActivity.legacyFeature = this.appComponent.loginNavigator();
    }

    @Override
    public final void apply(SmartplugSettingsActivity smartplugSettingsActivity) {
        this.appComponent.appPreferences();
        smartplugSettingsActivity.login = this.appComponent.login();
        smartplugSettingsActivity.accountRepository = this.appComponent.authenticationUseCase();
        smartplugSettingsActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        smartplugSettingsActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        smartplugSettingsActivity.translationService = this.appComponent.translationService();
        smartplugSettingsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        smartplugSettingsActivity.backportInterface = this.appComponent.backportInterface();
        smartplugSettingsActivity.legacyFeature = this.appComponent.loginNavigator();
    }

    @Override
    public final void showUserDetails(UserDetailsActivity userDetailsActivity) {
        this.appComponent.appPreferences();
        userDetailsActivity.login = this.appComponent.login();
        userDetailsActivity.accountRepository = this.appComponent.authenticationUseCase();
        userDetailsActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        userDetailsActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        userDetailsActivity.translationService = this.appComponent.translationService();
        userDetailsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        userDetailsActivity.backportInterface = this.appComponent.backportInterface();
        userDetailsActivity.legacyFeature = this.appComponent.loginNavigator();
        // Three user-invite use cases are built: resend, invite and revoke. Each gets its own
        // holder and settings repository fetch, and all three share the one dispatcher checked
        // below.
        PmsRepositoryHolder resendMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        SettingsRepository resendUserSettingsRepository = this.appComponent.settingsRepository();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        userDetailsActivity.resendUseCase = new ResendUserInviteUseCase(resendMaintenanceUseCase, resendUserSettingsRepository, dispatcher);
        PmsRepositoryHolder inviteMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        SettingsRepository inviteUserSettingsRepository = this.appComponent.settingsRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The invite use case is built the same way as resend, with its own holder and settings
        // repository.
        userDetailsActivity.invitationUseCase = new InviteUserUseCase(inviteMaintenanceUseCase, inviteUserSettingsRepository, dispatcher);
        PmsRepositoryHolder unInviteMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        SettingsRepository unInviteUserSettingsRepository = this.appComponent.settingsRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The revoke use case is stored in revokeUseCase. The repeated dispatcher checks test the
        // same instance.
        userDetailsActivity.revokeUseCase = new UnInviteUserUseCase(unInviteMaintenanceUseCase, unInviteUserSettingsRepository, dispatcher);
    }

    @Override
    public final void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity) {
        this.appComponent.appPreferences();
        takePhotoActivity.login = this.appComponent.login();
        takePhotoActivity.accountRepository = this.appComponent.authenticationUseCase();
        takePhotoActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        takePhotoActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        takePhotoActivity.translationService = this.appComponent.translationService();
        takePhotoActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        takePhotoActivity.backportInterface = this.appComponent.backportInterface();
        takePhotoActivity.legacyFeature = this.appComponent.loginNavigator();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        // The camera service is read from cameraRepositoryProvider. In this class only the photo
        // screen receives it.
        CameraService cameraService = this.appComponent.cameraRepositoryProvider.get();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Combines the holder, camera service and checked dispatcher into the picture-taking use
        // case.
        takePhotoActivity.takePictureUseCase = new TakePictureUseCase(maintenanceUseCase, cameraService, dispatcher);
    }

    @Override
    public final void inject(ScheduledChangeContact scheduledChangeContact) {
        this.appComponent.appPreferences();
        scheduledChangeContact.login = this.appComponent.login();
        scheduledChangeContact.accountRepository = this.appComponent.authenticationUseCase();
        scheduledChangeContact.sessionStore = this.appComponent.pmsGetPanelUseCase();
        scheduledChangeContact.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        scheduledChangeContact.translationService = this.appComponent.translationService();
        scheduledChangeContact.trackingUtil = this.appComponent.trackingUtilProvider.get();
        scheduledChangeContact.backportInterface = this.appComponent.backportInterface();
        scheduledChangeContact.legacyFeature = this.appComponent.loginNavigator();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        // The only caller of createConnectionRepository, so this screen is the one that reaches
        // the network handler provider and planned-installation service.
        ConnectionRepository connectionRepository = createConnectionRepository();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The use case that sets the property contact is stored in a field named viewModel.
        scheduledChangeContact.viewModel = new SetPropertyContactUseCase(maintenanceUseCase, connectionRepository, dispatcher);
        SettingsRepository userSettingsRepository = this.appComponent.settingsRepository();
        PmsRepositoryHolder historyMaintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Property contacts are read by a HistoryUseCases instance built from a second holder, the
        // settings repository and the same dispatcher.
        scheduledChangeContact.getPropertyContactsUseCase = new HistoryUseCases(historyMaintenanceUseCase, userSettingsRepository, dispatcher);
    }

    @Override
    public final void inject(LockSettingsActivity lockSettingsActivity) {
        this.appComponent.appPreferences();
        lockSettingsActivity.login = this.appComponent.login();
        lockSettingsActivity.accountRepository = this.appComponent.authenticationUseCase();
        lockSettingsActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        lockSettingsActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        lockSettingsActivity.translationService = this.appComponent.translationService();
        lockSettingsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        lockSettingsActivity.backportInterface = this.appComponent.backportInterface();
        lockSettingsActivity.legacyFeature = this.appComponent.loginNavigator();
        // A new DoorLockRepository is built for this injection. It is passed with the holder and
        // pmsGetPanelUseCase into the settings delegate.
        DoorLockRepository doorLockRepository = createLockHelper();
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        // This is the same accessor that filled sessionStore in the shared block, called again
        // here.
        PmsGetPanelUseCase lockSettingsRepository = this.appComponent.pmsGetPanelUseCase();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // The delegate takes four arguments in this order: holder, panel use case, lock
        // repository, dispatcher.
        lockSettingsActivity.settingsDelegate = new SaveDoorLockSettingsDependencies(maintenanceUseCase, lockSettingsRepository, doorLockRepository, dispatcher);
    }

    @Override
    public final void inject(TermsActivity termsActivity) {
        this.appComponent.appPreferences();
        // TermsActivity receives only the shared block.
        termsActivity.login = this.appComponent.login();
        termsActivity.accountRepository = this.appComponent.authenticationUseCase();
        termsActivity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        termsActivity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        termsActivity.translationService = this.appComponent.translationService();
        termsActivity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        termsActivity.backportInterface = this.appComponent.backportInterface();
        termsActivity.legacyFeature = this.appComponent.loginNavigator();
    }

    @Override
    public final void onEditContact(WizardEditContactActivity activity) {
        this.appComponent.appPreferences();
        activity.login = this.appComponent.login();
        activity.accountRepository = this.appComponent.authenticationUseCase();
        activity.sessionStore = this.appComponent.pmsGetPanelUseCase();
        activity.twoFactorAuthService = this.appComponent.twoFactorAuthService();
        activity.translationService = this.appComponent.translationService();
        activity.trackingUtil = this.appComponent.trackingUtilProvider.get();
        activity.backportInterface = this.appComponent.backportInterface();
        activity.legacyFeature = this.appComponent.loginNavigator();
        // Builds only the setter, the same way onContacts builds its helper, with its own new
        // PeopleRepository.
        PmsRepositoryHolder maintenanceUseCase = this.appComponent.pmsRepositoryHolder();
        PeopleRepository peopleRepository = createContactHelper();
        CoroutineDispatcher dispatcher = this.appComponent.dispatchersModule.provideDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // There is no reader use case here, only setContactPersonsUseCase.
        activity.setContactPersonsUseCase = new SetTcContactPersonsUseCase(maintenanceUseCase, peopleRepository, dispatcher);
    }
}
