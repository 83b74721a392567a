/*
 * Builds the app's view models on request, wiring each one's use cases by hand from the app
 * component's providers and accessors. getHiltViewModelMap gives Hilt's factory one provider per
 * view model class name. getHiltViewModelAssistedMap gives it one factory object per view model
 * that needs arguments known only at runtime. Either way the call lands in a private method below,
 * which constructs that view model's whole graph anew. Inside one such method, parts share an
 * instance only when a local variable is passed to several constructors; repeated calls such as
 * settingsStore() or peopleRepository() give each caller its own.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.auth.credentials.CredentialsSource;
import app.demo.StartDemoModeUseCase;
import app.domain.core.LogoutUseCase;
import app.panel.usecase.PmsGetPanelListUseCase;
import app.panel.usecase.PmsLoadNewPanelUseCase;
import appearance.datastore.AppearanceSettingsDatastoreDataSource;
import authentication.usecases.LoginUseCase;
import com.google.common.collect.ImmutableMap;
import com.selvozo.ui.start.StartViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import services.AppServices;
import android.content.Context;
import app.bundle.ServiceBundle;
import app.branelor.interactor.NotificationsDependencies;
import app.branelor.interactor.PanelRequestService;
import app.communications.CommunicationsDataSource;
import app.communications2.CommunicationsRepositoryImpl;
import app.home.HomeViewModel;
import app.home.products.ProductsViewModel;
import app.allefen.AlleFenViewModel;
import allefen.LiveAppHumidityViewModelDelegateImpl;
import app.humidity.PlacesAverageState;
import app.humidity.UploadResultCallback;
import app.ixrivia.GetOrderedLocksInvokeContinuation;
import app.ixrivia.QuickLockUseCaseDependencies;
import app.keytag.KeyTagUseCaseDeps;
import app.liveapp.temperature.LiveAppTemperatureViewModelDelegateImpl;
import app.localstore.RealTranslationService;
import app.panel.usecase.PmsRepositoryHolder;
import doorlock.viewmodel.LiveAppDoorlockViewModelDelegateImpl;
import liveapp.annex.viewmodel.LiveAppAnnexViewModelDelegateImpl;
import panel.PanelClient;
import temperatures.HouseTemperatureSources;
import temperatures.HouseTemperaturesSuspend;
import temperatures.PlacesAverageTemperatureSuspend;
import temperatures.PropertyAverageTemperatureSuspend;
import temperatures.SectionsAverageTemperatureSuspend;
import app.panel.home.ProductsUseCase;
import app.galravel.GalraVelMapper;
import app.compose.drawing.DrawScopeDelegate;
import alerts.TemperatureAlertsParentUseCase;
import feedback.interactor.GooglePlayReviewPrompt;
import app.liveapp3.SettingsStore;
import app.liveapp3.SharedPreferencesSettingsStore;
import app.panel.check.PanelUseCases;
import app.panel.usecase.PanelRepoPair;
import app.panel.usecase.PmsSyncUseCase;
import camera.TakePictureUseCase;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.selvozo.data.branelor.source.BraneLorNetworkDataSource;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import features.FeatureStore;
import feedback.interactor.GetFeedbackStatusUseCase;
import magnets2.MagnetsUseCase;
import panelpreferences.PanelPreferences;
import userdata.DefaultPanelSource;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.actions2.GetAccountInvoicesUseCase;
import app.domain.core.MiniAppTracker;
import app.feedback.viewmodels.FeedbackViewModel;
import app.galravel.GalraVelMapper;
import app.humidity.HumidityDataState;
import app.ixrivia.LockEventUseCase;
import app.ixrivia.LockUseCaseDependencies;
import app.ixrivia.UnlockUseCaseDependencies;
import app.keypad.GetKeypadsWithPropertyUseCase;
import app.keypad.SetKeypadConfigurationUseCase;
import app.paging.UserSession;
import app.settings.temperature.ProductSettingsViewModel;
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesViewModel;
import com.selvozo.crow.home.products.humidity.HumidityViewModel;
import com.selvozo.crow.home.products.temperatures.TemperatureOrderingViewModel;
import com.selvozo.crow.home.products.temperatures.TemperatureViewModel;
import app.tracking.TrackingListener;
import com.selvozo.crow.home.settings.appearance.AppearanceSettingsViewModel;
import com.selvozo.crow.home.settings.sounds.SoundsSettingsViewModel;
import feedback.interactor.PostUserFeedbackUseCase;
import humidity.ordering.HumidityOrderingRepository;
import humiditystore.HumidityOrderStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import orderingprefs.OrderingPreferences;
import repository.DoorLockRepository;
import temperatureordering.TemperatureOrderingRepository;
import temperatureprefs.TemperaturePreferences;
import temperaturestore.TemperatureOrderStore;
import account.AccountRepository;
import alarmclient.AlarmCodeClient;
import app.actions2.EmailRepository;
import app.history.domain.HistoryApiClient;
import app.history.domain.HistoryUseCases;
import app.panel.arming.PanelArmingUseCase;
import app.panelstate.CheckPanelStateViewModel;
import app.panelusers.GetTcContactPersonsUseCase;
import app.panelusers.SetTcContactPersonsUseCase;
import app.people.PeopleRepository;
import app.people.permanent.GetPermanentUsersUseCase;
import app.settings3.GetLockLanguagesUseCase;
import app.settings3.SetPanelSettingsUseCase;
import app.ui.actions2.PinCodeViewModel;
import app.wifi.interactor.DisconnectFromWiFiUseCase;
import app.wifi.interactor.GetWiFiUseCase;
import codepanel.ArmDialogViewModel;
import codepanel.CodePanelViewModel;
import com.selvozo.domain.panel.interactor.tc.PmsGetPanelCodeLengthUseCase;
import com.selvozo.tc.ui.settings.PanelSettingsViewModel;
import com.selvozo.ui.panelstate.model.PinEvent;
import contacts.ContactsMapper;
import contacts.DeleteContactUseCase;
import contacts.GetContactPersonsUseCase;
import contacts.GetContactsListUseCase;
import contacts.SetContactPersonsUseCase;
import contacts2.ContactViewModelDelegateImpl;
import crow.onboarding.OnBoardingCompletedViewModel;
import emailverified.EmailNotVerifiedViewModel;
import kotlinx.coroutines.Dispatchers;
import smscode.SmsCodeViewModel;
import telmetix.ui.TelmeTixViewModel;
import tracking.WiFiDisconnectTracker;
import tracking.WiFiTracker;
import twofactor.GetValidatedSmsCodeUseCase;
import ui.people.viewmodel.PeopleViewModel;
import ui.wrappers.LockLanguageSelectorViewModel;
import usecase.CheckArmingStatusUseCase;
import wifi.overview.WiFiOverviewViewModel;

/**
 * The view-model component: creates the @HiltViewModel view models listed in
 * {@link ActivityComponentImpl#getViewModelKeys()} from the app component's bindings. Every view
 * model and use case is new per request; only the app component's singletons are shared.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Source of every binding used below: its provider fields are read with get(), and its
     * accessor methods are called, each time a view model is built.
     */
    private final AppComponent2 appComponent;
    private final SingletonComponent retainedComponent;
    /**
     * The handle of the view model this component serves. Several builders below pass it on, among
     * them home, camera, temperature, locks, chime and panel-state.
     */
    private final SavedStateHandle savedStateHandle;
    private final ViewModelLifecycle viewModelLifecycle;

    /**
     * The builder's build() checks the handle and the lifecycle before calling here; this
     * constructor stores all four values without checks of its own.
     */
    public ViewModelComponentImpl(AppComponent2 appComponent, SingletonComponent retainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names, not Class objects. buildOrThrow below throws on a
        // repeated key, so same-named classes, such as the two HomeViewModel classes, stay apart
        // only by their packages.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builder();
        // Each value is a method reference used as a Provider. Nothing is built while the map is
        // assembled; every get() runs the method and returns a new view model.
        builder.put("com.selvozo.ui.start.StartViewModel", this::startViewModel);
        // Built by homeViewModel. Each of its two PanelRequestService instances asks
        // communicationsDataSource for a source of its own when the view model is created.
        builder.put("app.home.HomeViewModel", this::homeViewModel);
        // Its mapper and both draw-scope delegates read one settings store, made once per view
        // model.
        builder.put("app.home.products.ProductsViewModel", this::productsViewModel);
        // Its annex, temperature, humidity and door-lock delegates are all built around one
        // coroutine scope made for this view model.
        builder.put("app.allefen.AlleFenViewModel", this::alleFenViewModel);
        // Takes this component's saved-state handle directly, together with a picture-taking use
        // case.
        builder.put("com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel", this::brineRioViewModel);
        // A second HomeViewModel, from app.home.update. Its own key keeps it apart from
        // app.home.HomeViewModel above, and domonialHomeViewModel builds it.
        builder.put("app.home.update.HomeViewModel", this::domonialHomeViewModel);
        // Built over the app component's authentication use case alone.
        builder.put("com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesViewModel", this::accountInvoicesViewModel);
        // Its post, request, status and session parts share one bundle of feedback, rating and
        // account services.
        builder.put("app.feedback.viewmodels.FeedbackViewModel", this::feedbackViewModel);
        // The view model and its data state share one humidity ordering repository.
        builder.put("com.selvozo.crow.home.products.humidity.HumidityViewModel", this::humidityViewModel);
        // One settings store serves every ordering repository and preference wrapper this view
        // model gets.
        builder.put("app.settings.temperature.ProductSettingsViewModel", this::productSettingsViewModel);
        // Needs only a temperature ordering repository over a settings store of its own.
        builder.put("com.selvozo.crow.home.products.temperatures.TemperatureOrderingViewModel", this::temperatureOrderingViewModel);
        // Takes the saved-state handle and a house temperature source over the panel client.
        builder.put("com.selvozo.crow.home.products.temperatures.TemperatureViewModel", this::temperatureViewModel);
        // Camera rules are built from login, the repository holder, video recording and tracking.
        builder.put("app.camera.rules.CameraRulesViewModel", this::cameraRulesViewModel);
        // Built from the data store that the app component provides.
        builder.put("com.selvozo.crow.home.settings.appearance.AppearanceSettingsViewModel", this::appearanceSettingsViewModel);
        // Reads and writes keypad settings through the alarm system service.
        builder.put("com.selvozo.crow.home.settings.sounds.SoundsSettingsViewModel", this::soundsSettingsViewModel);
        // Needs only the panel fetch use case.
        builder.put("codepanel.ArmDialogViewModel", this::armDialogViewModel);
        // Gets the panel's code length through the PMS repository.
        builder.put("codepanel.CodePanelViewModel", this::codePanelViewModel);
        // Built from the panel fetch use case and tracking.
        builder.put("crow.onboarding.OnBoardingCompletedViewModel", this::onBoardingCompletedViewModel);
        // The directions step, saved through UserSettingsDataSource.
        builder.put("com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel", this::onBoardingDirectionsViewModel);
        // Gets the PMS repository itself and a new-panel loader.
        builder.put("telmetix.ui.TelmeTixViewModel", this::telmeTixViewModel);
        // Email verification goes through EmailRepository over a people repository.
        builder.put("emailverified.EmailNotVerifiedViewModel", this::emailNotVerifiedViewModel);
        // Lock languages come through GetLockLanguagesUseCase.
        builder.put("ui.wrappers.LockLanguageSelectorViewModel", this::lockLanguageSelectorViewModel);
        // TC history, keyed tc.history.HistoryViewModel. The crow history below uses the separate
        // key app.panel.diff.HistoryViewModel.
        builder.put("tc.history.HistoryViewModel", this::historyViewModel);
        // Built over the panel fetch use case alone.
        builder.put("app.home2.WorkingPanelViewModel", this::workingPanelViewModel);
        // Receives the saved-state handle along with status and arming use cases.
        builder.put("app.panelstate.CheckPanelStateViewModel", this::checkPanelStateViewModel);
        // Receives the saved-state handle along with the account repository.
        builder.put("smscode.SmsCodeViewModel", this::smsCodeViewModel);
        // TC panel settings, with contact persons read and written through two use cases.
        builder.put("com.selvozo.tc.ui.settings.PanelSettingsViewModel", this::panelSettingsViewModel);
        // Crow Wi-Fi overview; its disconnect use case consults an arming status check.
        builder.put("wifi.overview.WiFiOverviewViewModel", this::wiFiOverviewViewModel);
        // Shares one main-thread scope with its contact delegate.
        builder.put("ui.people.viewmodel.PeopleViewModel", this::peopleViewModel);
        // Only new-panel loading and the panel list.
        builder.put("app.panels.PanelSelectionViewModel", this::panelSelectionViewModel);
        // Security answers go through SessionRequestUseCase.
        builder.put("com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel", this::onBoardingSecurityQuestionViewModel);
        // Built with ArcDalsaTroUseCase and the panel fetch use case.
        builder.put("app.consent.DalsaTroViewModel", this::dalsaTroViewModel);
        // Smart plug settings under the key app.handlers.EvdaVoViewModel, built by
        // evdaVoSettingsViewModel; the key app.ui.evdavo.EvdaVoViewModel below is a different
        // class.
        builder.put("app.handlers.EvdaVoViewModel", this::evdaVoSettingsViewModel);
        // Needs only the panel fetch use case and login.
        builder.put("app.dalsatro.VideoPrivacySettingsViewModel", this::videoPrivacySettingsViewModel);
        // smart plugs, locks, cameras and video
        builder.put("app.ui.evdavo.EvdaVoViewModel", this::evdaVoViewModel);
        // Video built from login, panel fetch, the repository holder, video recording and a
        // tracker.
        builder.put("com.selvozo.crow.home.products.video.VideoViewModel", this::videoViewModel);
        // History, inbox, push, notification settings and widgets
        builder.put("notifications.settings.viewmodel.NotificationSettingsViewModel", this::notificationSettingsViewModel);
        // Crow history under app.panel.diff, built by crowHistoryViewModel.
        builder.put("app.panel.diff.HistoryViewModel", this::crowHistoryViewModel);
        // Temperature alerts
        builder.put("temperature.alert.settings.TemperatureAlertSettingsViewModel", this::temperatureAlertSettingsViewModel);
        // Doors and windows
        builder.put("magnets.MagnetsViewModel", this::magnetsViewModel);
        // The automations list (crow fragments.DraraRixFragment through automation_nav_graph)
        builder.put("app.automation.rules.DraraRixViewModel", this::draraRixViewModel);
        // The automation tips sheet (RensaVioDialogFragment, after a rule is added)
        builder.put("rensavio.TipsViewModel", this::tipsViewModel);
        // A door or window sensor's chime (ChimeFragment, from a room's sensors)
        builder.put("app.chime.ChimeViewModel", this::chimeViewModel);
        // A room's temperature detail (from the temperature screen)
        builder.put("app.temperatures.details.TemperatureDetailsViewModel", this::temperatureDetailsViewModel);
        // Account, help centre and chat
        builder.put("accounthome.AccountHomeViewModel", this::accountHomeViewModel);
        // The chat builder reads the app's default shared preferences and makes a chat token use
        // case from a Retrofit interface.
        builder.put("account.chat.BraroRixViewModel", this::braroRixViewModel);
        // Built inline by a lambda, not a method reference. Each get() still creates a new
        // FeatureStore over the current branding.
        builder.put("app.ui.lambdas.HelpCenterViewModel", () -> new app.ui.lambdas.HelpCenterViewModel(
                new FeatureStore(appComponent.brandingProvider.get())));
        // Password change, built by accountChangePasswordViewModel.
        builder.put("app.temperatures.AccountChangePasswordViewModel", this::accountChangePasswordViewModel);
        // The TC account screen, a different class from the crow account screens;
        // tcAccountViewModel gives it logout and the people service.
        builder.put("com.selvozo.tc.ui.account.AccountViewModel", this::tcAccountViewModel);
        // The detail use case runs on Dispatchers.IO, taken directly, not on the dispatchers
        // module's dispatcher used elsewhere in this class.
        builder.put("com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailViewModel", () -> new com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailViewModel(
                new account.domain.GetAccountInvoiceDetailUseCase(appComponent.authenticationUseCase(), kotlinx.coroutines.Dispatchers.getIO())));
        // settings
        builder.put("app.settings.SettingsViewModel", this::settingsViewModel);
        // BrameNia settings, built with a setter use case and a settings flow factory.
        builder.put("app.bramenia.BrameNiaSettingsViewModel", this::brameNiaSettingsViewModel);
        // Needs only login and the authentication use case.
        builder.put("com.selvozo.crow.home.UserViewModel", this::userViewModel);
        // People
        builder.put("shared.ContactPersonsViewModel", shared.ContactPersonsViewModel::new);
        // onboarding
        builder.put("app.onboarding.OnboardingViewModel", this::onboardingViewModel);
        // Same scope pattern as PeopleViewModel, with its own contact delegate.
        builder.put("people.viewmodel.tc.PeopleTcViewModel", this::peopleTcViewModel);
        // DIY installation info
        builder.put("app.consent2.DiyInfoViewModel", () -> new app.consent2.DiyInfoViewModel(appComponent.pmsGetPanelUseCase(), appComponent.login()));
        // the TC terms screen
        builder.put("app.consent2.TermsViewModel", () -> new app.consent2.TermsViewModel(appComponent.pmsGetPanelUseCase(), appComponent.login()));
        // The home tabs' arming (the arm slider's chain)
        builder.put("app.tabs.TabViewModel", () -> new app.tabs.TabViewModel(appComponent.pmsGetPanelUseCase(), appComponent.pmsArmingPanelUseCase()));
        // The crow terms dialog; the crow security questions screen
        builder.put("com.selvozo.crow.dialog.terms.TermsViewModel", () -> new com.selvozo.crow.dialog.terms.TermsViewModel(appComponent.authenticationUseCase()));
        // Uses the same SessionRequestUseCase type as the onboarding security question step, with
        // a separate instance per view model.
        builder.put("com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel",
                () -> new com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel(
                        new app.settings3.SessionRequestUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository())));
        // The TC settings screens' shared view model (directions, video privacy, lock settings)
        builder.put("app.settings4.SettingsViewModel", this::tcSettingsViewModel);
        // Panel Wi-Fi on crow panels, the manual network form
        builder.put("app.interop.AddWiFiManuallyViewModel", this::addWiFiManuallyViewModel);
        // Panel Wi-Fi on TC panels (WifiSettingsFragment and its connect dialog)
        builder.put("app.wifi.settings.WifiViewModel", this::tcWifiViewModel);
        // LazyClassKeyMap turns the name keys into a map keyed by Class, matching a requested
        // class by its name, so the map is built without loading those classes. The map is rebuilt
        // on every call of this method.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Each value is that view model's own factory interface, implemented by a method reference
        // or lambda and cast to that type. Hilt hands it to the view model's creation callback,
        // whose caller supplies the runtime arguments: a PIN capacity and event, whether locking
        // is allowed, a UI model, a user id and code, or contact lists. ImmutableMap.of also
        // throws on a repeated key, and this map is made anew on each call.
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>of(
                "app.ui.actions2.PinCodeViewModel", (PinCodeViewModel.PinCodeViewModelFactory) this::pinCodeViewModel,
                // People
                "com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel",
                (com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel.AssistedFactory) this::permanentUserDetailViewModel,
                // smart plugs, locks, cameras and video
                "com.selvozo.crow.home.products.locks.LocksViewModel",
                (com.selvozo.crow.home.products.locks.LocksViewModel.LocksViewModelFactory) this::locksViewModel,
                // onboarding: the contact form of the wizard's contacts step
                "app.onboarding.OnboardingContactDetailViewModel",
                (app.onboarding.OnboardingContactDetailViewModel.ContactViewModelFactory) (lefts, persons, index, resident, neighbour) ->
                        new app.onboarding.OnboardingContactDetailViewModel(lefts, persons, index, resident, neighbour,
                                appComponent.pmsGetPanelUseCase(), appComponent.trackingUtilProvider.get()),
                // Key tag pairing for a person
                "ui.keytags.pairing.KeyTagsPairingViewModel",
                (ui.keytags.pairing.KeyTagsPairingViewModel.PairingViewModelFactory) this::keyTagsPairingViewModel,
                "com.selvozo.ui.people.contacts.detail.ContactDetailViewModel",
                (com.selvozo.ui.people.contacts.detail.ContactDetailViewModel.Factory) this::contactDetailViewModel,
                "com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel",
                (com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel.Factory) this::appUserDetailViewModel,
                "com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel",
                (com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel.Factory) this::twentyFourHoursUserViewModel,
                "com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel",
                (com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel.Factory) this::permanentUserDetailTcViewModel));
    }

    /**
     * Returns a new instance per call, over whatever PMS repository the provider gives now,
     * running on the dispatcher passed in. A caller can thus keep all its use cases on one
     * dispatcher.
     */
    private PmsGetPanelListUseCase panelListUseCase(CoroutineDispatcher dispatcher) {
        return new PmsGetPanelListUseCase(appComponent.pmsRepositoryProvider.get(), dispatcher);
    }

    /**
     * Combines the repository, panel fetch and sync. A method that calls this twice, as
     * startViewModel does, gets two separate instances.
     */
    private PmsLoadNewPanelUseCase loadNewPanelUseCase(CoroutineDispatcher dispatcher) {
        return new PmsLoadNewPanelUseCase(appComponent.pmsRepositoryProvider.get(), appComponent.pmsGetPanelUseCase(),
                appComponent.pmsSyncUseCase(), dispatcher);
    }

    /**
     * Gives the logout use case the credentials repository, demo-mode state, repository holder,
     * session and crash reporting, all from the app component, with the caller's dispatcher.
     */
    private LogoutUseCase logoutUseCase(CoroutineDispatcher dispatcher) {
        return new LogoutUseCase(appComponent.credentialsRepositoryProvider.get(), appComponent.demoModeStateProvider.get(),
                appComponent.pmsRepositoryHolder(), appComponent.getSession(), appComponent.crashReportingServiceProvider.get(), dispatcher);
    }

    /**
     * Builds a fresh PmsSyncUseCase, the type that the app component's pmsSyncUseCase() also
     * returns. This one gets the widget event listener and the caller's dispatcher, and
     * PanelUseCases and CheckArmingStatusUseCase wrap it.
     */
    private PmsSyncUseCase panelStatusUseCase(CoroutineDispatcher dispatcher) {
        return new PmsSyncUseCase(appComponent.pmsRepositoryProvider.get(), appComponent.widgetEventListenerProvider.get(), dispatcher);
    }

    /**
     * One dispatcher runs every use case built here.
     */
    private StartViewModel startViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        // Read once so that the login use case, the view model and AppServices get the same
        // credentials source.
        CredentialsSource credentials = appComponent.credentialsRepositoryProvider.get();
        // Demo start gets its own panel list and new-panel use cases, separate from the ones the
        // view model receives further down.
        StartDemoModeUseCase startDemoMode = new StartDemoModeUseCase(appComponent.demoModeTracker(),
                panelListUseCase(dispatcher), loadNewPanelUseCase(dispatcher), appComponent.trackingUtilProvider.get(), dispatcher);
        LogoutUseCase logoutUseCase = logoutUseCase(dispatcher);
        // The arguments are positional. Two are new-panel loaders and two are panel lists, so
        // their order alone tells the view model which is which.
        return new StartViewModel(new LoginUseCase(credentials, dispatcher), credentials, appComponent.demoModeStateProvider.get(),
                appComponent.getSession(), startDemoMode, new AppServices(credentials, dispatcher), loadNewPanelUseCase(dispatcher),
                panelListUseCase(dispatcher), appComponent.performanceTrackerProvider.get(),
                new DefaultPanelSource(appComponent.authenticationUseCase(), dispatcher), appComponent.accountService(), logoutUseCase,
                appComponent.crashReportingServiceProvider.get(), appComponent.credentials(),
                new AppearanceSettingsDatastoreDataSource(appComponent.dataStoreProvider.get()));
    }

    /**
     * The communications source follows demo mode at call time, as the app component's API sources do.
     */
    private CommunicationsDataSource communicationsDataSource() {
        // The check runs once, when the calling view model is built. The returned source stays
        // with that view model, so a later switch into or out of demo mode does not change it.
        if (appComponent.demoModeStateProvider.get().isDemoMode()) {
            // Demo mode gets a CommunicationsRepositoryImpl made with no arguments.
            return new CommunicationsRepositoryImpl();
        }
        // Otherwise Retrofit creates a new network interface instance on each call.
        return appComponent.retrofitProvider.get().create(BraneLorNetworkDataSource.class);
    }

    /**
     * The picture use case runs on the dispatchers module's dispatcher. The view model gets this
     * component's saved-state handle as its first argument.
     */
    private BrineRioViewModel brineRioViewModel() {
        return new BrineRioViewModel(savedStateHandle, new TakePictureUseCase(appComponent.pmsRepositoryHolder(),
                appComponent.cameraRepositoryProvider.get(), appComponent.dispatchersModule.provideDispatcher()));
    }

    /**
     * One dispatcher runs the magnets, feedback, picture, notifications, panel, sync and logout
     * use cases.
     */
    private HomeViewModel homeViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CredentialsSource credentials = appComponent.credentialsRepositoryProvider.get();
        // Made once so that the view model and PanelPreferences read the same store instance; a
        // second settingsStore() call would give another.
        SettingsStore settingsStore = settingsStore();
        LogoutUseCase logoutUseCase = logoutUseCase(dispatcher);
        // The arguments are positional and must follow HomeViewModel's constructor. Several share
        // a type, such as the two PanelRequestService and the two
        // AppearanceSettingsDatastoreDataSource arguments, so swapping them would still compile.
        return new HomeViewModel(savedStateHandle, appComponent.translationService(), appComponent.pmsRepositoryHolder(),
                appComponent.pmsSyncUseCase(),
                new MagnetsUseCase(appComponent.magnetsRepositoryProvider.get(), appComponent.pmsRepositoryHolder(), dispatcher),
                new GetFeedbackStatusUseCase(appComponent.login(), new ServiceBundle(appComponent.appFeedbackService(),
                        appComponent.appRatingService(), appComponent.accountService()), dispatcher),
                new TakePictureUseCase(appComponent.pmsRepositoryHolder(), appComponent.cameraRepositoryProvider.get(), dispatcher),
                new PanelRequestService(appComponent.pmsGetPanelUseCase(), communicationsDataSource(), appComponent.pmsRepositoryHolder(), appComponent.login()),
                settingsStore,
                new NotificationsDependencies(appComponent.login(), new FeatureStore(appComponent.brandingProvider.get()), dispatcher),
                panelListUseCase(dispatcher), appComponent.pmsGetPanelUseCase(),
                new PanelUseCases(panelStatusUseCase(dispatcher), dispatcher),
                logoutUseCase,
                new PanelRequestService(appComponent.pmsGetPanelUseCase(), communicationsDataSource(), appComponent.pmsRepositoryHolder(), appComponent.login()),
                new AppServices(credentials, dispatcher),
                new PanelRepoPair(appComponent.pmsRepositoryProvider.get(), dispatcher), loadNewPanelUseCase(dispatcher),
                appComponent.performanceTrackerProvider.get(), appComponent.localizedFormatterProvider.get(), appComponent.login(),
                appComponent.trackingUtilProvider.get(), AnalyticsKt.getAnalytics(Firebase.INSTANCE), appComponent.credentials(),
                appComponent.demoModeStateProvider.get(), new PanelPreferences(settingsStore, appComponent.pmsGetPanelUseCase()),
                new AppearanceSettingsDatastoreDataSource(appComponent.dataStoreProvider.get()),
                new AppearanceSettingsDatastoreDataSource(appComponent.dataStoreProvider.get()));
    }
    /**
     * The home's products: both setting delegates read the one settings store, and the review
     * prompt gets the login and the feedback services.
     */
    private ProductsViewModel productsViewModel() {
        // The dispatcher serves only the magnets use case here; the other parts come ready-made
        // from the app component.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        SettingsStore settingsStore = settingsStore();
        // The two DrawScopeDelegate arguments have the same type, so only their position tells
        // them apart.
        return new ProductsViewModel(appComponent.pmsSyncUseCase(),
                new ProductsUseCase(appComponent.pmsGetPanelUseCase(), appComponent.login()),
                new MagnetsUseCase(appComponent.magnetsRepositoryProvider.get(), appComponent.pmsRepositoryHolder(), dispatcher),
                new GalraVelMapper(settingsStore),
                new TemperatureAlertsParentUseCase(appComponent.temperatureAlertsNetworkDataSourceProvider.get(), appComponent.pmsRepositoryHolder()),
                appComponent.pmsGetPanelUseCase(), new DrawScopeDelegate(settingsStore), new DrawScopeDelegate(settingsStore),
                new GooglePlayReviewPrompt(appComponent.login(), new ServiceBundle(appComponent.appFeedbackService(),
                        appComponent.appRatingService(), appComponent.accountService())),
                appComponent.login(), appComponent.demoModeStateProvider.get());
    }

    /**
     * The home's live-app cards: the view model and its four delegates share one scope, the view
     * model's own; the humidity use cases read the one ordering repository.
     */
    private AlleFenViewModel alleFenViewModel() {
        // Feeds the temperature sources and the humidity, key tag, upload and quick-lock helpers.
        // The UI scope on the next line is separate.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        // SupervisorJob keeps one delegate's failed coroutine from cancelling the others.
        // Dispatchers.Main.immediate runs work at once when already on the main thread.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        SettingsStore settingsStore = settingsStore();
        PmsRepositoryHolder holder = appComponent.pmsRepositoryHolder();
        RealTranslationService translations = appComponent.translationService();
        // One set of house temperature sources feeds the four temperature suspend wrappers below,
        // so they all read through one panel client.
        HouseTemperatureSources temperatures = new HouseTemperatureSources(new PanelClient(appComponent.temperaturesService()), holder, dispatcher);
        // One humidity repository is shared by the humidity delegate and its places, key tag and
        // upload helpers.
        HumidityOrderingRepository humidity = new HumidityOrderingRepository(appComponent.humidityNetworkDataSourceProvider.get(), settingsStore);
        // One door-lock repository serves both the ordered-locks and the quick-lock parts.
        DoorLockRepository doorLockRepository = new DoorLockRepository(appComponent.ixriViaService());
        // The scope is the view model's first argument and each delegate's first too, so
        // cancelling it cancels the work of all five.
        return new AlleFenViewModel(scope,
                new LiveAppAnnexViewModelDelegateImpl(scope, appComponent.pmsSyncUseCase(), appComponent.pmsGetPanelUseCase(),
                        appComponent.pmsArmingPanelUseCase(), translations, appComponent.trackingUtilProvider.get()),
                new LiveAppTemperatureViewModelDelegateImpl(scope, new PlacesAverageTemperatureSuspend(temperatures),
                        new PropertyAverageTemperatureSuspend(temperatures), new SectionsAverageTemperatureSuspend(temperatures),
                        new HouseTemperaturesSuspend(temperatures),
                        new TemperatureAlertsParentUseCase(appComponent.temperatureAlertsNetworkDataSourceProvider.get(), holder),
                        new TemperatureOrderingRepository(settingsStore), appComponent.login(), translations),
                new LiveAppHumidityViewModelDelegateImpl(scope, humidity, new PlacesAverageState(humidity, holder, dispatcher),
                        new KeyTagUseCaseDeps(holder, humidity, dispatcher), new UploadResultCallback(holder, humidity, dispatcher), translations),
                new LiveAppDoorlockViewModelDelegateImpl(scope, appComponent.pmsGetPanelUseCase(),
                        new GetOrderedLocksInvokeContinuation(doorLockRepository, holder, settingsStore),
                        new QuickLockUseCaseDependencies(holder, doorLockRepository, dispatcher), appComponent.trackingUtilProvider.get(), translations),
                new GalraVelMapper(settingsStore), holder);
    }

    /**
     * Builds a new SharedPreferencesSettingsStore on every call. Callers that need one store for
     * several parts call this once and pass the result on, as homeViewModel and alleFenViewModel
     * do.
     */
    private SettingsStore settingsStore() {
        // The context comes from Hilt's application context module, so the store is tied to the
        // application, not to a screen.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        return new SharedPreferencesSettingsStore(context, appComponent.login(), appComponent.pmsRepositoryProvider.get());
    }

    /**
     * The lock and unlock dependencies share the one door-lock repository made here. All three
     * parts run on the given dispatcher.
     */
    private LockEventUseCase lockEventUseCase(CoroutineDispatcher dispatcher) {
        DoorLockRepository doorLockRepository = new DoorLockRepository(appComponent.ixriViaService());
        return new LockEventUseCase(
                new LockUseCaseDependencies(appComponent.pmsRepositoryHolder(), doorLockRepository, dispatcher),
                new UnlockUseCaseDependencies(appComponent.pmsRepositoryHolder(), appComponent.pmsGetPanelUseCase(), doorLockRepository, dispatcher),
                dispatcher);
    }

    /**
     * capacity and pinEvent come from PinCodeViewModelFactory at creation. Each call gets a fresh
     * lock event use case on the dispatchers module's dispatcher.
     */
    private PinCodeViewModel pinCodeViewModel(int capacity, PinEvent pinEvent) {
        return new PinCodeViewModel(capacity, pinEvent, appComponent.pmsArmingPanelUseCase(),
                lockEventUseCase(appComponent.dispatchersModule.provideDispatcher()), appComponent.trackingUtilProvider.get());
    }

    /**
     * One dispatcher drives the pairing dependencies, the panel list, new-panel loading, lock
     * events and logout.
     */
    private app.home.update.HomeViewModel domonialHomeViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        LockEventUseCase lockEventUseCase = lockEventUseCase(dispatcher);
        LogoutUseCase logoutUseCase = logoutUseCase(dispatcher);
        // Its panel repository pair is the PMS repository's, which activatePanel casts it to.
        return new app.home.update.HomeViewModel(new app.pairing.PairingDependencies(appComponent.pmsRepositoryProvider.get(), dispatcher),
                appComponent.pmsArmingPanelUseCase(),
                panelListUseCase(dispatcher), appComponent.pmsSyncUseCase(), appComponent.pmsGetPanelUseCase(),
                loadNewPanelUseCase(dispatcher), lockEventUseCase, logoutUseCase, savedStateHandle,
                appComponent.trackingUtilProvider.get(), appComponent.translationService());
    }

    /**
     * The invoices use case receives only the authentication use case; no dispatcher is passed in.
     */
    private AccountInvoicesViewModel accountInvoicesViewModel() {
        return new AccountInvoicesViewModel(new GetAccountInvoicesUseCase(appComponent.authenticationUseCase()));
    }

    /**
     * The ServiceBundle made below is shared by the post, request, status and session parts.
     */
    private FeedbackViewModel feedbackViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        ServiceBundle services = new ServiceBundle(appComponent.appFeedbackService(), appComponent.appRatingService(),
                appComponent.accountService());
        // The feedback post gets a scope of its own on the injected dispatcher, not the view
        // model's scope. Its SupervisorJob keeps one failed child from cancelling the rest.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        return new FeedbackViewModel(
                new PostUserFeedbackUseCase(appComponent.login(), services, scope, appComponent.trackingUtilProvider.get(), dispatcher),
                new feedback.interactor.PanelRequestService(appComponent.login(), services, dispatcher),
                new GetFeedbackStatusUseCase(appComponent.login(), services, dispatcher),
                new UserSession(appComponent.login(), services), appComponent.trackingUtilProvider.get());
    }

    /**
     * The humidity API is the network source of case 77; its demo counterpart
     * (app.ui.miniapps.HumidityRepositoryImpl) is not in the build yet.
     */
    private HumidityViewModel humidityViewModel() {
        // Created once and passed both to HumidityDataState and to the view model, so both work on
        // the same ordering.
        HumidityOrderingRepository orderingRepository = new HumidityOrderingRepository(
                appComponent.humidityNetworkDataSourceProvider.get(), settingsStore());
        // Preferences come from appPreferences(), and tracking reaches the view model wrapped in a
        // MiniAppTracker.
        return new HumidityViewModel(appComponent.login(),
                new HumidityDataState(appComponent.pmsRepositoryHolder(), orderingRepository, appComponent.dispatchersModule.provideDispatcher()),
                orderingRepository, appComponent.appPreferences(), new MiniAppTracker(appComponent.trackingUtilProvider.get()));
    }

    private ProductSettingsViewModel productSettingsViewModel() {
        // One store backs the humidity and temperature ordering, the mapper, both preference
        // wrappers and the view model, so they all read and write the same instance.
        SettingsStore settingsStore = settingsStore();
        return new ProductSettingsViewModel(
                new HumidityOrderingRepository(appComponent.humidityNetworkDataSourceProvider.get(), settingsStore),
                new GalraVelMapper(settingsStore), new TemperatureOrderingRepository(settingsStore),
                new OrderingPreferences(new HumidityOrderStore(settingsStore)),
                new TemperaturePreferences(new TemperatureOrderStore(settingsStore)), settingsStore);
    }

    /**
     * Needs no dispatcher. Login, the holder, video recording and tracking are all taken from the
     * app component.
     */
    private app.camera.rules.CameraRulesViewModel cameraRulesViewModel() {
        return new app.camera.rules.CameraRulesViewModel(appComponent.login(), appComponent.pmsRepositoryHolder(),
                appComponent.videoRecordingRepository(), appComponent.trackingUtilProvider.get());
    }

    /**
     * The holder feeds the temperature sources and the alert use case. The tracker goes to the
     * view model both directly and through MiniAppTracker.
     */
    private TemperatureViewModel temperatureViewModel() {
        PmsRepositoryHolder holder = appComponent.pmsRepositoryHolder();
        TrackingListener trackingUtil = appComponent.trackingUtilProvider.get();
        return new TemperatureViewModel(
                new HouseTemperatureSources(new PanelClient(appComponent.temperaturesService()), holder, appComponent.dispatchersModule.provideDispatcher()),
                new TemperatureAlertsParentUseCase(appComponent.temperatureAlertsNetworkDataSourceProvider.get(), holder),
                settingsStore(), appComponent.login(), trackingUtil, appComponent.demoModeStateProvider.get(),
                new GooglePlayReviewPrompt(appComponent.login(), new ServiceBundle(appComponent.appFeedbackService(),
                        appComponent.appRatingService(), appComponent.accountService())),
                new MiniAppTracker(trackingUtil), savedStateHandle);
    }

    /**
     * Gets a settings store of its own, separate from any other view model's.
     */
    private TemperatureOrderingViewModel temperatureOrderingViewModel() {
        return new TemperatureOrderingViewModel(new TemperatureOrderingRepository(settingsStore()));
    }

    /**
     * One data store serves both arguments: a second instance for the same file would clash with it.
     */
    private AppearanceSettingsViewModel appearanceSettingsViewModel() {
        DataStore<Preferences> dataStore = appComponent.dataStoreProvider.get();
        return new AppearanceSettingsViewModel(dataStore, new AppearanceSettingsDatastoreDataSource(dataStore));
    }

    /**
     * Both keypad use cases reach the panel through the alarm system service and the repository
     * holder. Crash reporting goes to the view model.
     */
    private SoundsSettingsViewModel soundsSettingsViewModel() {
        return new SoundsSettingsViewModel(
                new GetKeypadsWithPropertyUseCase(appComponent.alarmSystemService(), appComponent.pmsRepositoryHolder()),
                new SetKeypadConfigurationUseCase(appComponent.alarmSystemService(), appComponent.pmsRepositoryHolder()),
                appComponent.crashReportingServiceProvider.get());
    }
    /**
     * Returns a new repository on each call. Methods that need one repository for several use
     * cases keep it in a local, as contactDelegate and permanentUserDetailViewModel do.
     */
    private PeopleRepository peopleRepository() {
        return new PeopleRepository(appComponent.peopleService(), appComponent.settingsApi(),
                appComponent.contactsLimitsProvider.get(), appComponent.emailVerificationService());
    }

    /**
     * Needs only the panel fetch use case.
     */
    private ArmDialogViewModel armDialogViewModel() {
        return new ArmDialogViewModel(appComponent.pmsGetPanelUseCase());
    }

    /**
     * The code length is read through the PMS repository itself, not through the repository
     * holder.
     */
    private CodePanelViewModel codePanelViewModel() {
        return new CodePanelViewModel(new PmsGetPanelCodeLengthUseCase(appComponent.pmsRepositoryProvider.get()));
    }

    private OnBoardingCompletedViewModel onBoardingCompletedViewModel() {
        return new OnBoardingCompletedViewModel(appComponent.pmsGetPanelUseCase(), appComponent.trackingUtilProvider.get());
    }

    /** The onboarding's directions step: the directions are saved through the panel's settings. */
    private com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel onBoardingDirectionsViewModel() {
        // UserSettingsDataSource combines the repository holder with the settings repository.
        return new com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel(
                new app.settings3.UserSettingsDataSource(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository()),
                appComponent.trackingUtilProvider.get());
    }

    /**
     * Gets the PMS repository directly, along with a new-panel loader on the dispatchers module's
     * dispatcher.
     */
    private TelmeTixViewModel telmeTixViewModel() {
        return new TelmeTixViewModel(appComponent.pmsRepositoryProvider.get(),
                loadNewPanelUseCase(appComponent.dispatchersModule.provideDispatcher()));
    }

    /**
     * Email verification goes through EmailRepository over a fresh people repository.
     */
    private EmailNotVerifiedViewModel emailNotVerifiedViewModel() {
        return new EmailNotVerifiedViewModel(appComponent.login(),
                new EmailRepository(peopleRepository(), appComponent.dispatchersModule.provideDispatcher()));
    }

    /**
     * Lock languages are read through the holder and the settings repository on the dispatchers
     * module's dispatcher.
     */
    private LockLanguageSelectorViewModel lockLanguageSelectorViewModel() {
        return new LockLanguageSelectorViewModel(new GetLockLanguagesUseCase(appComponent.pmsRepositoryHolder(),
                appComponent.settingsRepository(), appComponent.dispatchersModule.provideDispatcher()));
    }

    // The TC home's working panel, which fetches the panel
    private app.home2.WorkingPanelViewModel workingPanelViewModel() {
        return new app.home2.WorkingPanelViewModel(appComponent.pmsGetPanelUseCase());
    }

    /**
     * The history API client wraps historyService(), and a fresh HistoryUseCases runs on the
     * dispatchers module's dispatcher.
     */
    private tc.history.HistoryViewModel historyViewModel() {
        return new tc.history.HistoryViewModel(new HistoryUseCases(appComponent.pmsRepositoryHolder(),
                new HistoryApiClient(appComponent.historyService()), appComponent.dispatchersModule.provideDispatcher()));
    }

    /**
     * One dispatcher serves the status wrapper and the arming use case. The saved-state handle
     * goes last.
     */
    private CheckPanelStateViewModel checkPanelStateViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new CheckPanelStateViewModel(
                new PanelUseCases(panelStatusUseCase(dispatcher), dispatcher),
                new PanelArmingUseCase(appComponent.pmsRepositoryProvider.get(), dispatcher),
                appComponent.pmsArmingPanelUseCase(), savedStateHandle);
    }

    /**
     * One account repository is passed to the view model and to the SMS code validator, so both
     * use the same instance.
     */
    private SmsCodeViewModel smsCodeViewModel() {
        AccountRepository accountRepository = appComponent.authenticationUseCase();
        return new SmsCodeViewModel(savedStateHandle, accountRepository, new GetValidatedSmsCodeUseCase(accountRepository),
                appComponent.trackingUtilProvider.get());
    }

    /**
     * Get and set contact persons each call peopleRepository(), so each has its own repository.
     * Both share the holder and the dispatcher.
     */
    private PanelSettingsViewModel panelSettingsViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new PanelSettingsViewModel(appComponent.pmsGetPanelUseCase(),
                new SetPanelSettingsUseCase(appComponent.pmsRepositoryHolder(), appComponent.pmsGetPanelUseCase(),
                        appComponent.settingsRepository(), dispatcher),
                new GetTcContactPersonsUseCase(appComponent.pmsRepositoryHolder(), peopleRepository(), dispatcher),
                new SetTcContactPersonsUseCase(appComponent.pmsRepositoryHolder(), peopleRepository(), dispatcher),
                appComponent.login());
    }

    /**
     * New-panel loading and the panel list run on one dispatcher.
     */
    private app.panels.PanelSelectionViewModel panelSelectionViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.panels.PanelSelectionViewModel(loadNewPanelUseCase(dispatcher), panelListUseCase(dispatcher));
    }

    /**
     * Security answers go through SessionRequestUseCase over the holder and the settings
     * repository.
     */
    private com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel onBoardingSecurityQuestionViewModel() {
        return new com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel(new app.settings3.SessionRequestUseCase(
                appComponent.pmsRepositoryHolder(), appComponent.settingsRepository()), appComponent.trackingUtilProvider.get());
    }

    /**
     * The settings use case runs on the dispatchers module's dispatcher.
     */
    private app.consent.DalsaTroViewModel dalsaTroViewModel() {
        return new app.consent.DalsaTroViewModel(new app.settings3.ArcDalsaTroUseCase(appComponent.pmsRepositoryHolder(),
                appComponent.settingsRepository(), appComponent.dispatchersModule.provideDispatcher()), appComponent.pmsGetPanelUseCase());
    }

    /**
     * Smart plug details are read and written by two use cases on one dispatcher.
     */
    private app.handlers.EvdaVoViewModel evdaVoSettingsViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.handlers.EvdaVoViewModel(appComponent.pmsGetPanelUseCase(),
                new app.settings3.SmartPlugDetailsUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher),
                new app.settings3.SetSmartPlugDetailsUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher));
    }

    /**
     * Needs only the panel fetch use case and login.
     */
    private app.dalsatro.VideoPrivacySettingsViewModel videoPrivacySettingsViewModel() {
        return new app.dalsatro.VideoPrivacySettingsViewModel(appComponent.pmsGetPanelUseCase(), appComponent.login());
    }

    /**
     * The arming status check wraps a fresh sync use case, and the connect use case receives it.
     * The alarm code client gets its own arming use case.
     */
    private app.interop.AddWiFiManuallyViewModel addWiFiManuallyViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CheckArmingStatusUseCase checkArmingStatus = new CheckArmingStatusUseCase(
                panelStatusUseCase(dispatcher),
                appComponent.pmsRepositoryHolder(), dispatcher);
        return new app.interop.AddWiFiManuallyViewModel(
                new app.wifi.interactor.ConnectToWiFiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(),
                        appComponent.authenticationUseCase(), checkArmingStatus, dispatcher),
                new AlarmCodeClient(new PanelArmingUseCase(appComponent.pmsRepositoryProvider.get(), dispatcher)),
                appComponent.trackingUtilProvider.get());
    }

    /**
     * Connect, disconnect and get share the Wi-Fi service, the holder and one dispatcher. Unlike
     * the crow Wi-Fi screens, no arming status check is wired in.
     */
    private app.wifi.settings.WifiViewModel tcWifiViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.wifi.settings.WifiViewModel(appComponent.login(),
                new app.wifi.ConnectToTcWifiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(), dispatcher),
                new app.wifi.DisconnectFromTcWifiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(), dispatcher),
                new app.wifi.GetTcWifiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(), dispatcher));
    }

    /**
     * The arming status wiring matches addWiFiManuallyViewModel, here for disconnecting. The get
     * use case also gets a FeatureStore over the branding.
     */
    private WiFiOverviewViewModel wiFiOverviewViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CheckArmingStatusUseCase checkArmingStatus = new CheckArmingStatusUseCase(
                panelStatusUseCase(dispatcher),
                appComponent.pmsRepositoryHolder(), dispatcher);
        return new WiFiOverviewViewModel(
                new GetWiFiUseCase(appComponent.wifiService(), appComponent.authenticationUseCase(), appComponent.pmsRepositoryHolder(),
                        new FeatureStore(appComponent.brandingProvider.get()), dispatcher),
                new DisconnectFromWiFiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(),
                        appComponent.authenticationUseCase(), checkArmingStatus, dispatcher),
                new AlarmCodeClient(new PanelArmingUseCase(appComponent.pmsRepositoryProvider.get(), dispatcher)),
                new WiFiTracker(appComponent.trackingUtilProvider.get()),
                new WiFiDisconnectTracker(appComponent.trackingUtilProvider.get()));
    }

    /**
     * The view model and its contacts delegate share one scope, which the view model closes when it
     * is cleared; it runs on the main thread, as viewModelScope does.
     */
    private PeopleViewModel peopleViewModel() {
        // One dispatcher feeds the permanent users use case and the contact delegate.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        // The same scope goes to the view model and to contactDelegate, so the delegate's work
        // ends when that scope is cancelled.
        return new PeopleViewModel(scope, appComponent.pmsGetPanelUseCase(),
                new GetPermanentUsersUseCase(appComponent.pmsGetPanelUseCase(), peopleRepository(), appComponent.login(), dispatcher),
                new MiniAppTracker(appComponent.trackingUtilProvider.get()), appComponent.trackingUtilProvider.get(),
                contactDelegate(scope, dispatcher));
    }

    /** The contact persons' part of the people view models (crow and TC), on the view model's scope. */
    private ContactViewModelDelegateImpl contactDelegate(CoroutineScope scope, CoroutineDispatcher dispatcher) {
        // One people repository serves getting, setting and deleting contacts.
        PeopleRepository peopleRepository = peopleRepository();
        // DeleteContactUseCase below is built on this same set use case, so deletes go through it.
        SetContactPersonsUseCase setContactPersons = new SetContactPersonsUseCase(appComponent.pmsRepositoryHolder(),
                peopleRepository, dispatcher);
        // The contacts list combines the panel, the contact persons, the contacts limits and the
        // account repository.
        GetContactsListUseCase getContactsList = new GetContactsListUseCase(appComponent.pmsGetPanelUseCase(),
                new GetContactPersonsUseCase(appComponent.pmsRepositoryHolder(), peopleRepository, dispatcher),
                appComponent.contactsLimitsProvider.get(), appComponent.authenticationUseCase(), dispatcher);
        return new ContactViewModelDelegateImpl(scope, getContactsList, new ContactsMapper(), setContactPersons,
                new DeleteContactUseCase(setContactPersons, dispatcher));
    }

    // smart plugs, locks, cameras and video
    private app.ui.evdavo.EvdaVoViewModel evdaVoViewModel() {
        // One dispatcher runs the sync wrapper, the status and list use cases, and the turn-on,
        // label and turn-off use cases. evdaVoRepository() is called once for each of those that
        // needs it.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.ui.evdavo.EvdaVoViewModel(new PanelUseCases(panelStatusUseCase(dispatcher), dispatcher),
                new app.evdavo.GetEvdaVoListUseCase(appComponent.pmsGetPanelUseCase(), new app.evdavo.GetEvdaVoStatusUseCase(
                        appComponent.pmsRepositoryHolder(), appComponent.evdaVoRepository(), appComponent.widgetEventListenerProvider.get(),
                        dispatcher), dispatcher),
                new GooglePlayReviewPrompt(appComponent.login(), new ServiceBundle(appComponent.appFeedbackService(),
                        appComponent.appRatingService(), appComponent.accountService())),
                new app.evdavo.TurnOnSmartPlugUseCase(appComponent.pmsRepositoryHolder(), appComponent.evdaVoRepository(), dispatcher),
                appComponent.trackingUtilProvider.get(), new MiniAppTracker(appComponent.trackingUtilProvider.get()),
                new app.evdavo.SetSmartPlugLabelUseCase(appComponent.pmsRepositoryHolder(), appComponent.evdaVoRepository(), dispatcher),
                new app.evdavo.TurnOffSmartPlugUseCase(appComponent.pmsRepositoryHolder(), appComponent.evdaVoRepository(), dispatcher));
    }

    /** The door locks of the current panel; status, lock and unlock through the panel's lock endpoints. */
    private com.selvozo.crow.home.products.locks.LocksViewModel locksViewModel(boolean isLockingAllowed) {
        // isLockingAllowed comes from LocksViewModelFactory at creation.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        PmsRepositoryHolder holder = appComponent.pmsRepositoryHolder();
        // One door-lock repository serves the status use case, the view model, quick lock and
        // saving lock settings.
        DoorLockRepository doorLockRepository = new DoorLockRepository(appComponent.ixriViaService());
        return new com.selvozo.crow.home.products.locks.LocksViewModel(panelStatusUseCase(dispatcher), isLockingAllowed, savedStateHandle,
                appComponent.pmsGetPanelUseCase(),
                new app.ixrivia.GetLocksStatusUseCase(holder, appComponent.pmsGetPanelUseCase(), doorLockRepository, dispatcher),
                doorLockRepository, new QuickLockUseCaseDependencies(holder, doorLockRepository, dispatcher),
                new app.ixrivia.SaveDoorLockSettingsDependencies(holder, appComponent.pmsGetPanelUseCase(), doorLockRepository, dispatcher),
                appComponent.translationService(), new MiniAppTracker(appComponent.trackingUtilProvider.get()), settingsStore());
    }

    /**
     * Needs no dispatcher. Login, panel fetch, the holder, video recording and a tracker come from
     * the app component.
     */
    private com.selvozo.crow.home.products.video.VideoViewModel videoViewModel() {
        return new com.selvozo.crow.home.products.video.VideoViewModel(appComponent.login(), appComponent.pmsGetPanelUseCase(),
                appComponent.pmsRepositoryHolder(), appComponent.videoRecordingRepository(),
                new MiniAppTracker(appComponent.trackingUtilProvider.get()));
    }

    // History, inbox, push, notification settings and widgets
    private notifications.settings.viewmodel.NotificationSettingsViewModel notificationSettingsViewModel() {
        // Reading and writing notification settings are separate use cases on one dispatcher.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new notifications.settings.viewmodel.NotificationSettingsViewModel(
                new app.settings3.GetNotificationsSettingsUseCase(appComponent.settingsRepository(), appComponent.pmsGetPanelUseCase(),
                        appComponent.login(), dispatcher),
                new app.settings3.SetNotificationSettingUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher));
    }

    /**
     * One history page use case, plus the app component's panel fetch and sync.
     */
    private app.panel.diff.HistoryViewModel crowHistoryViewModel() {
        return new app.panel.diff.HistoryViewModel(
                new app.history.domain.GetHistoryPageUseCase(appComponent.pmsRepositoryHolder(),
                        new HistoryApiClient(appComponent.historyService()), appComponent.dispatchersModule.provideDispatcher()),
                new MiniAppTracker(appComponent.trackingUtilProvider.get()), appComponent.pmsGetPanelUseCase(), appComponent.pmsSyncUseCase());
    }

    // Temperature alerts; the dialog's room, alert and sensor come from its navigation arguments.
    private temperature.alert.settings.TemperatureAlertSettingsViewModel temperatureAlertSettingsViewModel() {
        // One holder serves both the save and the delete alert use cases.
        PmsRepositoryHolder holder = appComponent.pmsRepositoryHolder();
        temperature.alert.settings.TemperatureAlertSettingsViewModel viewModel = new temperature.alert.settings.TemperatureAlertSettingsViewModel(
                new app.di.screen.SaveTemperatureAlertUseCase(appComponent.temperatureAlertsNetworkDataSourceProvider.get(), holder),
                new app.di.screen.DeleteTemperatureAlertUseCase(appComponent.temperatureAlertsNetworkDataSourceProvider.get(), holder),
                savedStateHandle);
        // The store is assigned after the constructor returns, so code that runs inside the
        // constructor does not see it.
        viewModel.settingsStore = new temperature.alert.settings.AlertSettingsStore(settingsStore());
        return viewModel;
    }

    // Doors and windows, fetched for the current panel on each refresh.
    private magnets.MagnetsViewModel magnetsViewModel() {
        // The review prompt, login, panel fetch and sync, and a magnets use case on the
        // dispatchers module's dispatcher.
        return new magnets.MagnetsViewModel(
                new GooglePlayReviewPrompt(appComponent.login(), new ServiceBundle(appComponent.appFeedbackService(),
                        appComponent.appRatingService(), appComponent.accountService())),
                appComponent.login(), appComponent.pmsGetPanelUseCase(), appComponent.pmsSyncUseCase(),
                new MagnetsUseCase(appComponent.magnetsRepositoryProvider.get(), appComponent.pmsRepositoryHolder(),
                        appComponent.dispatchersModule.provideDispatcher()),
                new MiniAppTracker(appComponent.trackingUtilProvider.get()));
    }

    // A room's temperature alerts and whether the user may set them (owner or admin of the panel)
    private app.temperatures.details.TemperatureDetailsViewModel temperatureDetailsViewModel() {
        // One dispatcher serves the permanent users and account information use cases. Account
        // information is built on top of the permanent users use case.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.temperatures.details.TemperatureDetailsViewModel(
                new app.di.screen.GetTemperatureAlertsUseCase(appComponent.temperatureAlertsNetworkDataSourceProvider.get(), appComponent.pmsRepositoryHolder()),
                new account.domain.GetAccountInformationDataUseCase(new GetPermanentUsersUseCase(appComponent.pmsGetPanelUseCase(),
                        peopleRepository(), appComponent.login(), dispatcher), appComponent.login(), dispatcher),
                savedStateHandle);
    }

    // The sensor's chime from its device (the nav argument "device"), saved through SetChime
    private app.chime.ChimeViewModel chimeViewModel() {
        // The chime setter and the magnets use case share one dispatcher. The saved-state handle
        // comes first.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.chime.ChimeViewModel(savedStateHandle,
                new app.settings3.SetChimeUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher),
                new MagnetsUseCase(appComponent.magnetsRepositoryProvider.get(), appComponent.pmsRepositoryHolder(), dispatcher),
                appComponent.trackingUtilProvider.get());
    }

    // The automations list's time-based rules through the automations API (DraraRixNetworkDataSource)
    private rensavio.TipsViewModel tipsViewModel() {
        // Tips read push settings through PushNotificationsConfigUseCase and write them with
        // SetNotificationSettingUseCase, both on one dispatcher.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new rensavio.TipsViewModel(
                new pushconfig.PushNotificationsConfigUseCase(new app.settings3.GetNotificationsSettingsUseCase(
                        appComponent.settingsRepository(), appComponent.pmsGetPanelUseCase(), appComponent.login(), dispatcher)),
                new app.settings3.SetNotificationSettingUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher),
                appComponent.trackingUtilProvider.get());
    }

    private app.automation.rules.DraraRixViewModel draraRixViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        // One ClassResolver over the automations data source is shared by the add, delete, get,
        // skip and update use cases.
        resolver.ClassResolver api = new resolver.ClassResolver(appComponent.draraRixNetworkDataSourceProvider.get());
        // This one tracker instance fills two constructor positions, besides the MiniAppTracker
        // wrapper.
        app.tracking.TrackingListener tracking = appComponent.trackingUtilProvider.get();
        return new app.automation.rules.DraraRixViewModel(
                new app.automation.timebased.AddTimeBasedRuleUseCase(api, appComponent.pmsRepositoryHolder(), dispatcher),
                new PanelUseCases(panelStatusUseCase(dispatcher), dispatcher),
                new app.automation.timebased.DeleteTimeBasedRuleUseCase(api, appComponent.pmsRepositoryHolder(), dispatcher),
                new drararix.GetDraraRixUseCase(api, appComponent.pmsGetPanelUseCase(),
                        new GetPermanentUsersUseCase(appComponent.pmsGetPanelUseCase(), peopleRepository(), appComponent.login(), dispatcher),
                        appComponent.login(), dispatcher),
                new MiniAppTracker(tracking),
                new automation.rules.AutomationTipsUseCase(appComponent.rensaVioPreferencesProvider.get()),
                new app.automation.timebased.SkipTimeBasedRuleUseCase(api, appComponent.pmsRepositoryHolder(), dispatcher),
                tracking,
                new app.automation.timebased.UpdateTimeBasedRuleUseCase(api, appComponent.pmsRepositoryHolder(), dispatcher),
                tracking);
    }

    // Account, help centre and chat
    private accounthome.AccountHomeViewModel accountHomeViewModel() {
        // Logout and account information run on one dispatcher. Account information is built from
        // the permanent users list.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new accounthome.AccountHomeViewModel(appComponent.peopleService(), logoutUseCase(dispatcher),
                appComponent.trackingUtilProvider.get(),
                new account.domain.GetAccountInformationDataUseCase(new GetPermanentUsersUseCase(appComponent.pmsGetPanelUseCase(),
                        peopleRepository(), appComponent.login(), dispatcher), appComponent.login(), dispatcher));
    }

    private account.chat.BraroRixViewModel braroRixViewModel() {
        // The chat reads the app's default shared preferences file, named after the package plus
        // "_preferences". Mode 0 is Context.MODE_PRIVATE.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        // One FeatureStore serves both the chat config interactor and its ChatStoreHolder.
        FeatureStore store = new FeatureStore(appComponent.brandingProvider.get());
        // The chat token use case gets its own Retrofit interface instance on each build.
        com.selvozo.chatbot.domain.interactor.ChatConfigInteractor interactor = new com.selvozo.chatbot.domain.interactor.ChatConfigInteractor(
                appComponent.login(), store, context.getSharedPreferences(context.getPackageName() + "_preferences", 0),
                new app.actions2.AuthenticationTokenUseCase(appComponent.retrofitProvider.get()
                        .create(com.selvozo.chatbot.data.source.AuthenticateChatNetworkDataSource.class)),
                new com.selvozo.chatbot.domain.interactor.ChatStoreHolder(store), appComponent.pmsRepositoryHolder());
        return new account.chat.BraroRixViewModel(interactor, new app.chatbot.interactor.TrackingHelper(appComponent.trackingUtilProvider.get()));
    }

    /**
     * Password change uses the credentials repository, login and the dispatchers module's
     * dispatcher.
     */
    private app.temperatures.AccountChangePasswordViewModel accountChangePasswordViewModel() {
        return new app.temperatures.AccountChangePasswordViewModel(new password.ChangePasswordUseCase(
                appComponent.credentialsRepositoryProvider.get(), appComponent.login(), appComponent.dispatchersModule.provideDispatcher()));
    }

    /**
     * Logout runs on the dispatchers module's dispatcher. The people service comes from the app
     * component.
     */
    private com.selvozo.tc.ui.account.AccountViewModel tcAccountViewModel() {
        return new com.selvozo.tc.ui.account.AccountViewModel(logoutUseCase(appComponent.dispatchersModule.provideDispatcher()),
                appComponent.peopleService());
    }

    // settings
    private app.settings.SettingsViewModel settingsViewModel() {
        // A settings flow, a review prompt, the settings repository and a tracker; no dispatcher
        // is passed.
        return new app.settings.SettingsViewModel(
                new app.settings3.SettingsFlowFactory(appComponent.pmsGetPanelUseCase(), appComponent.login()),
                new GooglePlayReviewPrompt(appComponent.login(), new ServiceBundle(appComponent.appFeedbackService(),
                        appComponent.appRatingService(), appComponent.accountService())),
                appComponent.settingsRepository(), new MiniAppTracker(appComponent.trackingUtilProvider.get()));
    }

    /**
     * BrameNia is set through its own use case, beside a settings flow factory over panel fetch
     * and login.
     */
    private app.bramenia.BrameNiaSettingsViewModel brameNiaSettingsViewModel() {
        return new app.bramenia.BrameNiaSettingsViewModel(new app.settings3.SetBrameNiaUseCase(appComponent.pmsGetPanelUseCase(),
                appComponent.settingsRepository(), appComponent.dispatchersModule.provideDispatcher()),
                new app.settings3.SettingsFlowFactory(appComponent.pmsGetPanelUseCase(), appComponent.login()));
    }

    /**
     * Needs only login and the authentication use case.
     */
    private com.selvozo.crow.home.UserViewModel userViewModel() {
        return new com.selvozo.crow.home.UserViewModel(appComponent.login(), appComponent.authenticationUseCase());
    }

    // A permanent user's detail (add, edit, delete) on the current panel.
    private com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel permanentUserDetailViewModel(
            com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel model) {
        // model comes from PermanentUserDetailViewModel.AssistedFactory. One dispatcher runs every
        // use case below.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        // One people repository serves add, edit, delete and the people dependencies.
        PeopleRepository people = peopleRepository();
        return new com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel(model, panelListUseCase(dispatcher),
                new app.people.permanent.AddPermanentUserUseCase(appComponent.pmsRepositoryHolder(), people, dispatcher),
                new app.people.permanent.EditPermanentUserUseCase(appComponent.pmsRepositoryHolder(), appComponent.pmsGetPanelUseCase(), people, dispatcher),
                new app.people.permanent.DeletePermanentUserUseCase(appComponent.pmsRepositoryHolder(), people, dispatcher),
                new people.interactor.PeopleDependencies(appComponent.pmsRepositoryHolder(), people, dispatcher),
                new app.humidity.UploadResultCallback(appComponent.pmsRepositoryHolder(), (Object) null, dispatcher),
                logoutUseCase(dispatcher), appComponent.trackingUtilProvider.get(),
                // A user's key tag removed from the sheet
                new removal.DeleteKeyTagUseCase(new keytags.KeyTagsRepositoryImpl(
                        appComponent.retrofitProvider.get().create(com.selvozo.data.keytags.service.KeyTagsNetworkDataSource.class)),
                        appComponent.pmsRepositoryHolder(), dispatcher));
    }

    // onboarding: the wizard's steps and answers on the current panel.
    private app.onboarding.OnboardingViewModel onboardingViewModel() {
        // One dispatcher serves the panel list, logout and contact-setting use cases.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        // One session over the PMS repository's panel store is shared by the step store, the
        // services and the onboarding repository.
        onboarding2.OnboardingSession session = new onboarding2.OnboardingSession(
                new onboarding2.OnboardingPanelStore(appComponent.pmsRepositoryProvider.get()));
        // One remote source, shared the same way. The steps use case below takes the data source
        // from the provider directly.
        onboarding2.OnboardingRemoteSource remote = new onboarding2.OnboardingRemoteSource(
                appComponent.onboardingNetworkDataSourceProvider.get());
        // This store instance fills six argument positions below, and services fills three, so all
        // those positions share one object each.
        onboarding2.StoreOnboardingStepUseCase store = new onboarding2.StoreOnboardingStepUseCase(session, remote);
        app.actions2.OnboardingServices services = new app.actions2.OnboardingServices(session, remote);
        // The steps use case is shared by the onboarding data use case and the view model.
        onboarding2.GetOnboardingStepsUseCase steps = new onboarding2.GetOnboardingStepsUseCase(
                appComponent.pmsGetPanelUseCase(), appComponent.onboardingNetworkDataSourceProvider.get());
        // The arguments are positional; the repeated store and services positions must keep this
        // order.
        return new app.onboarding.OnboardingViewModel(
                new onboarding2.GetOnboardingDataUseCase(appComponent.login(), appComponent.pmsGetPanelUseCase(),
                        panelListUseCase(dispatcher), new app.contacts2.ContactsLimitsSource(), steps),
                logoutUseCase(dispatcher), services, store, services, store, store, new ContactsMapper(),
                new onboarding2.SetOnboardingContactUseCase(appComponent.pmsRepositoryHolder(), remote, dispatcher),
                steps, appComponent.pmsGetPanelUseCase(), store, store,
                new repository.OnboardingRepository(session, remote), store, services,
                appComponent.trackingUtilProvider.get());
    }

    // Key tag pairing, against the key tag endpoints through the app's Retrofit
    private ui.keytags.pairing.KeyTagsPairingViewModel keyTagsPairingViewModel(String userId, String verificationCode) {
        // userId and verificationCode come from PairingViewModelFactory.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        // One Retrofit key tag interface goes both into the repository inside KeyTagPairing and
        // directly to the view model.
        com.selvozo.data.keytags.service.KeyTagsNetworkDataSource keyTags =
                appComponent.retrofitProvider.get().create(com.selvozo.data.keytags.service.KeyTagsNetworkDataSource.class);
        return new ui.keytags.pairing.KeyTagsPairingViewModel(userId, verificationCode,
                new keytag.interactor.KeyTagPairing(new keytags.KeyTagsRepositoryImpl(keyTags), appComponent.pmsRepositoryHolder(), dispatcher),
                keyTags, appComponent.trackingUtilProvider.get());
    }

    // A contact person's detail (add, edit, delete) among the panel's contacts.
    private com.selvozo.ui.people.contacts.detail.ContactDetailViewModel contactDetailViewModel(
            com.selvozo.domain.people.model.ContactLefts contactLefts, com.selvozo.models.people.ContactPersonDto[] contactPersons,
            String contactId, boolean residentEnabled, boolean otherEnabled) {
        // The five leading arguments come from ContactDetailViewModel.Factory and pass through in
        // the same order.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new com.selvozo.ui.people.contacts.detail.ContactDetailViewModel(contactLefts, contactPersons, contactId,
                residentEnabled, otherEnabled, appComponent.pmsGetPanelUseCase(),
                new contacts.SetContactPersonsUseCase(appComponent.pmsRepositoryHolder(), peopleRepository(), dispatcher),
                appComponent.trackingUtilProvider.get());
    }

    // The TC people overview (FenlaRoTcFragment) with its four lists.
    private people.viewmodel.tc.PeopleTcViewModel peopleTcViewModel() {
        // The same main-thread supervisor scope as peopleViewModel, shared with this view model's
        // contact delegate.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        // One legacy panel-users use case feeds both the permanent users list and the 24-hour
        // users list.
        app.settings3.PanelUsersLegacyUseCase panelUsers = new app.settings3.PanelUsersLegacyUseCase(
                appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher);
        return new people.viewmodel.tc.PeopleTcViewModel(scope, appComponent.pmsGetPanelUseCase(),
                new app.panelusers.GetPermanentUsersTcUseCase(appComponent.pmsGetPanelUseCase(), panelUsers, dispatcher),
                new app.panelusers.Get24HoursUsersTcUseCase(panelUsers, appComponent.pmsGetPanelUseCase()),
                new appusers.AppUsersTcUseCase(appComponent.settingsRepository(), appComponent.pmsGetPanelUseCase()),
                new MiniAppTracker(appComponent.trackingUtilProvider.get()), appComponent.trackingUtilProvider.get(),
                contactDelegate(scope, dispatcher));
    }

    // A TC app user's detail (invite, resend the invitation, remove).
    private com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel appUserDetailViewModel(
            com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel model) {
        // model comes from the assisted factory. One settings repository and one dispatcher serve
        // invite, resend, uninvite and logout.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        settings.SettingsRepository settings = appComponent.settingsRepository();
        return new com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel(model,
                new app.settings3.InviteUserUseCase(appComponent.pmsRepositoryHolder(), settings, dispatcher),
                new app.form.ResendUserInviteUseCase(appComponent.pmsRepositoryHolder(), settings, dispatcher),
                new app.settings3.UnInviteUserUseCase(appComponent.pmsRepositoryHolder(), settings, dispatcher),
                logoutUseCase(dispatcher));
    }

    // A TC 24-hour user's detail (activate with a PIN, deactivate).
    private com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel twentyFourHoursUserViewModel(
            com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel model) {
        // One panel user service serves adding, deleting and the view model itself. The dispatcher
        // also goes to the view model.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        panel.users.PanelUserService panelUsers = panelUserService();
        return new com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel(model,
                new app.panelusers.AddPanelUserTcUseCase(panelUsers, appComponent.pmsRepositoryHolder(), dispatcher),
                new app.panelusers.DeletePanelUserTcUseCase(panelUsers, appComponent.pmsRepositoryHolder()),
                dispatcher, appComponent.trackingUtilProvider.get(), panelUsers, appComponent.pmsRepositoryHolder());
    }

    // A TC permanent user's detail (add with a PIN).
    private com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel permanentUserDetailTcViewModel(
            com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel model) {
        // The add use case gets a fresh panel user service. The dispatcher goes to the view model
        // too.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel(model,
                new app.panelusers.AddPanelUserTcUseCase(panelUserService(), appComponent.pmsRepositoryHolder(), dispatcher),
                dispatcher, appComponent.trackingUtilProvider.get());
    }

    /** The TC panel users' web API (AddPanelUser, DeactivatePanelUser, DeletePanelUser). */
    private panel.users.PanelUserService panelUserService() {
        // Retrofit creates the TC people network interface, and it is returned as a
        // PanelUserService, so that interface must extend PanelUserService.
        return appComponent.retrofitProvider.get().create(com.selvozo.data.people.source.tc.PeopleTcNetworkDataSource.class);
    }

    /** The view model that the TC settings screens share through DomonialActivity. */
    private app.settings4.SettingsViewModel tcSettingsViewModel() {
        // One dispatcher serves every use case that takes one. Get and set contact persons each
        // get their own people repository.
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.settings4.SettingsViewModel(appComponent.login(), appComponent.pmsGetPanelUseCase(), appComponent.pmsSyncUseCase(),
                new app.settings3.ArcDalsaTroUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher),
                new app.settings3.UserSettingsDataSource(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository()),
                new PanelArmingUseCase(appComponent.pmsRepositoryProvider.get(), dispatcher),
                new app.settings3.GetLockLanguagesUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository(), dispatcher),
                new app.settings3.GetNotificationsSettingsUseCase(appComponent.settingsRepository(), appComponent.pmsGetPanelUseCase(), appComponent.login(), dispatcher),
                new GetTcContactPersonsUseCase(appComponent.pmsRepositoryHolder(), peopleRepository(), dispatcher),
                new com.selvozo.domain.twofactor.interactor.RequestSmsCodeUseCase(appComponent.twoFactorAuthService()),
                new SetTcContactPersonsUseCase(appComponent.pmsRepositoryHolder(), peopleRepository(), dispatcher),
                new com.selvozo.domain.twofactor.interactor.ValidateSmsCodeUseCase(appComponent.authenticationUseCase()));
    }
}
