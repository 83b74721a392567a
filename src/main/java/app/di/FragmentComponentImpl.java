package app.di;

import androidx.fragment.app.Fragment;
import app.home.temperatures.TemperatureTcViewModel;
import app.panel.usecase.PmsSyncUseCase;
import app.temperature.usecase.GetTcTemperaturesUseCase;
import com.selvozo.crow.account.presentation.ui.delete.AccountDeleteSuccessFragment;
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesFragment;
import com.selvozo.crow.home.CrowHomeFragment;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioFragment;
import com.selvozo.crow.home.products.humidity.HumidityOrderingDialogFragment;
import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureOrderingDialogFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment;
import com.selvozo.crow.home.settings.appearance.AppearanceSettingsFragment;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsViewModel;
import com.selvozo.crow.home.settings.sounds.SoundsSettingsFragment;
import com.selvozo.crow.home.tc.temperatures.TemperatureTcFragment;
import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;
import com.selvozo.tc.ui.home.panel.ActivatePanelFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import panel.PanelClient;
import updates.SetDirectionsUseCase;

/**
 * The fragment component. It gives fragments their activity's view-model factories and implements
 * the injectors (see {@link ScopedComponent}) of the fragments in the build that the two homes show.
 */
public final class FragmentComponentImpl extends FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        app.home.HomeFragmentInjector,
        app.home.products.MiniAppsInjector,
        app.fragment.InvoicesCallback,
        app.brinerio.BrineRioInjector,
        app.humidity.ui.HumidityOrderingDialogInjector,
        app.humidity.ui.HumiditySettingsInjector,
        app.settings.appearance.AppearanceSettingsInjector,
        settings.location.ui.LocationFragmentComponent,
        app.home.temperatures.TemperatureFragmentInjector,
        app.helpcenter.HelpCenterInjector,
        app.home2.ActivatePanelFragmentInjector,
        account.delete.di.AccountDeleteSuccessEntryPoint,
        app.onboarding.mapper.TemperatureOrderingDialogInjector,
        app.onboarding.mapper.TemperatureSettingsInjector,
        app.ui.settings.SoundsSettingsInjector,
        app.onboarding.mapper.TemperatureInjector,
        app.navigation2.NotificationModalInjector,
        app.navigation2.CommunicationHubInjector,
        app.fenlaro.FenlaRoTcFragmentInjector,
        account.information.hilt.AccountInformationInjector,
        app.camera.rules.CameraRulesFragmentInjector,
        app.humidity.ui.HumidityFragmentInjector,
        // smart plugs, locks, cameras and video
        app.ui.evdavo.EvdaVoCallback,
        app.video.hilt.VideoFragmentInjector,
        app.camera.screen.CamerasEntryPoint,
        // the planned-installation cycle: locks, full-screen image, TC Wi-Fi settings, TC permanent users
        addcontact.ui.PlannedInstallationFragmentInjector,
        app.callbacks.CallbacksFragmentInjector,
        app.locks.LocksFragmentInjector,
        // the camera's snapshot and the lock settings
        app.action.DisplaySnapshotInjector,
        app.locks.settings.FragmentInjector,
        app.wifi.settings.WifiSettingsInjector,
        app.wifi.settings.WifiSettingsCallback,
        people.permanent.ui.FragmentInjector,
        // History, inbox, push, notification settings and widgets
        com.selvozo.crow.home.settings.notifications.NotificationSettingsInjector,
        history.ui.CrowHistoryInjector,
        // Home and arming
        app.zalvivio.ZalviVioDialogInjector,
        app.home2.PanelFragmentInjector,
        app.panelstate.PanelFragmentInjector,
        app.home2.ActivePanelFragmentInjector,
        codepanel.ArmingDialogInjector,
        codepanel.CodePanelFragmentInjector,
        // the TC screens that take only BaseFragment's members (the TC history)
        app.consent2.FragmentBaseInjector,
        // Account and help centre
        account.home.ui.HomeFragmentInjector,
        app.temperatures.AccountChangePasswordInjector,
        app.fragment.InvoiceDetailCallback,
        // settings
        app.settings.SettingsFragmentInjector,
        app.settings.property.PropertySettingsInjector,
        app.settings.property.PropertyNameInjector,
        app.settings.SettingsScreenInjector,
        app.bramenia.BrameNiaSettingsInjector,
        app.dalsatro.FragmentInjector,
        app.consent.DalsaTroInjector,
        // People
        com.selvozo.crow.home.people.PeopleFragmentInjector,
        app.people.home.PeopleFragmentInjector,
        app.permanent.ui.FragmentInjector,
        app.callbacks2.PermanentUserFragmentListener,
        smscode.FragmentInjector,
        // The TC overview's app users and a user's sheet
        app.people.appuser.AppUserListInjector,
        appuser.detail.AppUserFragmentInjector,
        // The TC permanent user's sheet
        app.people.userdetail.UserSelectionListener,
        app.password.PasswordFragmentInjector,
        // The TC overview's 24-hour users and a user's sheet
        app.twentyfourhours.ui.TwentyFourHoursUserListFragmentInjector,
        app.systemaccess.TwentyFourHoursUserInjector,
        // The contact list and a contact's detail
        contacts2.ContactFragmentInjector,
        app.contacts.compose.ContactDetailFragmentInjector,
        // The TC settings home
        app.settings.home.SettingsFragmentInjector,
        // The TC panel settings screen (its Hilt base's injector)
        app.settings4.PanelSettingsFragmentInjector,
        // The TC security question screens (their Hilt bases' injectors)
        app.settings4.SecurityQuestion1FragmentInjector,
        app.settings4.SecurityQuestion2FragmentInjector,
        // The TC video privacy screen (its Hilt base's injector)
        ui.callbacks.ConsentFragmentInjector,
        // The TC contact persons screen, from the TC settings home's contact persons row (its Hilt base's injector)
        app.settings4.ContactsFragmentInjector,
        // Property switcher
        telmetix.ui.TelmeTixInjector,
        // The automations list
        app.automation.ui2.DraraRixInjector,
        // A rule's screen (v1 AutomationRuleDetailsFragment) injects through its base
        app.automation.ui2.FragmentInjector,
        // The automation tips sheet, after a rule is added
        automation.tips.fragments.RensaVioInjector,
        app.chime.ChimeFragmentComponent,
        app.temperatures.details.TemperatureDetailsInjector,
        // Sensors
        magnets.MagnetsFragmentInjector,
        magnets.RoomMagnetsFragmentInjector,
        // Signing in: the start's no-connection dialog
        app.dialog.startconnection.HiltFragmentInjector,
        // No system on the account
        nosystem.hilt.NoSystemFragmentInjector,
        // The TC scheduled panel
        app.home2.PanelCallback,
        // The crow terms dialog
        app.terms.TermsDialogInjector,
        // The lock language selector
        ui.wrappers.FragmentInjector,
        // Temperature alerts, from a room's temperature detail
        temperature.alert.settings.TemperatureAlertSettingsInjector,
        temperature.alert.settings.TemperatureAlertLocationInjector,
        // The key tag pairing dialog, from a permanent user's sheet
        com.selvozo.ui.people.permanent.keytags.KeyTagsPairingInjector,
        // Panel Wi-Fi on crow panels (the settings' Wi-Fi row)
        wifi.hilt.WiFiSettingsOverviewInjector,
        wifi.hilt.AddWiFiManuallyInjector,
        // the crow onboarding's directions step (its Hilt base's injector)
        app.onboarding3.OnBoardingDirectionsInjector,
        wifi.hilt.ConnectingLoaderInjector,
        app.humidity.ui.PlaceHumidityInjector,
        wifi.hilt.DisconnectingLoaderInjector {
    public final AppComponent2 appComponent;
    public final SingletonComponent retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent2 appComponent, SingletonComponent retainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The login field is typed as the older com.selvozo.services.Login, which the app component
     * does not provide, so only the translation service is set.
     */
    @Override
    public void injectHumidity(com.selvozo.crow.home.products.humidity.HumidityFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.settingsHelper = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void injectPlaceHumidity(com.selvozo.crow.home.products.humidity.PlaceHumidityFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.crow.home.products.video.rules.CameraRulesFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    @Override
    public void inject(com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    @Override
    public void injectAccountInformation(com.selvozo.crow.account.presentation.ui.information.AccountInformationFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.getSupportLevelUseCase = new com.selvozo.crow.home.communicationhub.GetSupportLevelUseCase(
                appComponent.pmsGetPanelUseCase(), appComponent.login());
    }

    @Override
    public void inject(CrowHomeFragment crowHomeFragment) {
        crowHomeFragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.crow.home.miniapps.MiniAppsFragment fragment) {
        fragment.login = appComponent.login();
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
        fragment.configManager = new com.selvozo.ui.start.EmptyServerViewDelegate();
        fragment.demoModeState = appComponent.demoModeStateProvider.get();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void onInvoicesUpdate(AccountInvoicesFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.analyticsTracker = appComponent.trackingUtilProvider.get();
    }

    /**
     * displayMetrics (an app.domain.core.PanelState) has no binding in the app component and stays unset.
     */
    @Override
    public void injectFragment(BrineRioFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(HumidityOrderingDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(HumiditySettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(AppearanceSettingsFragment appearanceSettingsFragment) {
        appearanceSettingsFragment.translationService = appComponent.translationService();
        appearanceSettingsFragment.settingsHelper = appComponent.trackingUtilProvider.get();
    }

    /**
     * The assisted factory builds a new view model, with new use cases, on every create call.
     */
    @Override
    public void inject(LocationAndDirectionsSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.locationAndDirectionsViewModelFactory = locationId -> new LocationAndDirectionsSettingsViewModel(locationId,
                new SetDirectionsUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository()),
                new Pair<>(appComponent.settingsRepository(), appComponent.pmsRepositoryHolder()));
    }

    @Override
    public void injectTemperatureFragment(TemperatureTcFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.viewModelFactory = (temperatures, isPanelOnline) -> {
            CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
            Preconditions.checkNotNullFromProvides(dispatcher);
            return new TemperatureTcViewModel(isPanelOnline, temperatures,
                    new PmsSyncUseCase(appComponent.pmsRepositoryProvider.get(),
                            appComponent.widgetEventListenerProvider.get(), dispatcher),
                    new GetTcTemperaturesUseCase(new PanelClient(appComponent.temperaturesService()),
                            appComponent.pmsRepositoryHolder(), dispatcher),
                    appComponent.crashReportingServiceProvider.get());
        };
    }

    @Override
    public void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment) {
        helpCenterFragment.dependency = appComponent.trackingUtilProvider.get();
        helpCenterFragment.login = appComponent.login();
    }

    /**
     * The fragment has no injected fields.
     */
    @Override
    public void injectActivatePanelFragment(ActivatePanelFragment activatePanelFragment) {
    }

    @Override
    public void injectFragment(AccountDeleteSuccessFragment fragment) {
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    @Override
    public void inject(TemperatureOrderingDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    /** displayMetrics (an app.domain.core.PanelState) stays unset, as for BrineRioFragment. */
    @Override
    public void inject(com.selvozo.crow.home.products.temperatures.TemperatureFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.analyticsService = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void inject(TemperatureSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void injectSoundsSettingsFragment(SoundsSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // smart plugs, locks, cameras and video
    @Override
    public void onEvdaVoSelected(com.selvozo.crow.home.products.evdavo.EvdaVoFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.featureService = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void injectVideoFragment(com.selvozo.crow.home.products.video.VideoFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.branding = appComponent.brandingProvider.get();
    }

    /** The cameras' view model gets the panel's cameras from the fragment's arguments, through the creator. */
    @Override
    public void injectCameras(com.selvozo.crow.home.products.cameras.CamerasFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.viewModelCreator = photoCameras -> new app.camera.screen.CamerasViewModel(photoCameras, appComponent.pmsSyncUseCase(),
                new camera.GetCamerasUseCase(appComponent.pmsRepositoryHolder(), appComponent.cameraRepositoryProvider.get(),
                        appComponent.dispatchersModule.provideDispatcher()),
                appComponent.login(), new app.domain.core.MiniAppTracker(appComponent.trackingUtilProvider.get()));
    }

    // The planned-installation cycle: the fragments that its merged callbacks name.
    /** The fragment has no injected fields. */
    @Override
    public void injectPlannedInstallationFragment(com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment fragment) {
    }

    /** The snapshot's view model reads the camera service's cached picture. */
    @Override
    public void injectFullScreenImageFragment(com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageFragment fragment) {
        fragment.viewModelFactory = photoCameraId -> new com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageViewModel(
                photoCameraId, new holder.CameraServiceHolder(appComponent.cameraRepositoryProvider.get()));
    }

    /** The snapshot's view model reads the picture that BrineRioFragment took from the camera service's cache. */
    @Override
    public void inject(com.selvozo.crow.home.products.cameras.displaysnapshot.DisplaySnapshotFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.viewModelFactory = (imagePath, label, description, photoCameraId) ->
                new com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotViewModel(imagePath, label, description,
                        photoCameraId, new holder.CameraServiceHolder(appComponent.cameraRepositoryProvider.get()));
    }

    /** The lock settings' view model keeps the locks' order in the app's settings store. */
    @Override
    public void inject(com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.viewModelFactory = (lockOrder, lockList) -> {
            app.liveapp3.SettingsStore store = new app.liveapp3.SharedPreferencesSettingsStore(
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                    appComponent.login(), appComponent.pmsRepositoryProvider.get());
            return new com.selvozo.crow.home.products.locks.settings.LocksSettingsViewModel(lockOrder, lockList,
                    new usecases.LiveAppSettingsRepository(new app.galravel.GalraVelMapper(store), store),
                    new usecases.GetDoorLockUseCase(new repository.DoorLockRepository(appComponent.ixriViaService()), appComponent.pmsRepositoryHolder(),
                            appComponent.dispatchersModule.provideDispatcher()),
                    new ixrivia.LatestDoorLockRequestListener(store), new ixrivia.DoorlockOrderingStorage(store));
        };
    }

    /** The locks' view model comes from the view-model component's assisted map. */
    @Override
    public void injectLocksFragment(com.selvozo.crow.home.products.locks.LocksFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.login = appComponent.login();
    }

    // The lock language selector, from a lock's language row (its Hilt base ui.wrappers.HiltBaseFragment)
    @Override
    public void inject(com.selvozo.crow.home.products.locks.settings.language.LockLanguageSelectorFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.tc.ui.settings.wifi.WifiConnectFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment fragment) {
        injectBaseFragment(fragment);
    }

    @Override
    public void injectFragment(com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    // History, inbox, push, notification settings and widgets
    @Override
    public void injectNotificationSettingsFragment(com.selvozo.crow.home.settings.notifications.NotificationSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    /** The crow history screen of the bottom bar's History item. */
    @Override
    public void injectHistory(com.selvozo.crow.history.ui.fragments.CrowHistoryFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.featureFlags = appComponent.trackingUtilProvider.get();
        fragment.branding = appComponent.brandingProvider.get();
    }

    /** The invoice's PDF, from the account home's invoices. */
    @Override
    public void onInvoiceDetail(com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // Home and arming
    @Override
    public void injectZalviVioDialog(app.zalvivio.ZalviVioDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    /** The TC home's panel screen: its server button follows the app's server settings, as the mini-apps screen's. */
    @Override
    public void injectPanelFragment(com.selvozo.tc.ui.home.panel.PanelFragment fragment) {
        fragment.configManager = new com.selvozo.ui.start.EmptyServerViewDelegate();
    }

    // Account and help centre
    @Override
    public void inject(com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment fragment) {
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.versionName = appComponent.appVersionNameProvider.get();
        fragment.versionCode = appComponent.appVersionCodeProvider.get();
        fragment.demoModeState = appComponent.demoModeStateProvider.get();
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.crow.account.presentation.ui.password.AccountChangePasswordFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.login = appComponent.login();
    }

    // settings
    @Override
    public void injectFragment(com.selvozo.crow.home.settings.SettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void inject(com.selvozo.crow.home.settings.property.PropertySettingsFragment fragment) {
        fragment.getTranslation = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    @Override
    public void inject(com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
        fragment.viewModelFactory = name -> new com.selvozo.crow.home.settings.property.PropertyNameSettingsViewModel(name,
                new app.settings3.SettingsFlowFactory(appComponent.pmsGetPanelUseCase(), appComponent.login()),
                new app.settings3.ChangePanelNameUseCase(appComponent.pmsGetPanelUseCase(), appComponent.settingsRepository(),
                        appComponent.dispatchersModule.provideDispatcher()),
                new feedback.interactor.GooglePlayReviewPrompt(appComponent.login(), new app.bundle.ServiceBundle(
                        appComponent.appFeedbackService(), appComponent.appRatingService(), appComponent.accountService())));
    }

    @Override
    public void injectSettingsScreen(Fragment fragment) {
        if (fragment instanceof SoundsSettingsFragment) {
            injectSoundsSettingsFragment((SoundsSettingsFragment) fragment);
        } else if (fragment instanceof com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment) {
            injectSecurityQuestions((com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment) fragment);
        }
    }

    @Override
    public void inject(com.selvozo.crow.home.settings.bramenia.BrameNiaSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void injectFragment(com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    @Override
    public void inject(com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    // The crow people overview; its view models get the app's use cases.
    @Override
    public void inject(com.selvozo.crow.home.people.PeopleFragment fragment) {
        fragment.getTranslation = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.permanentUsersViewModelFactory = com.selvozo.crow.home.people.PeopleViewModel::new;
        fragment.contactUsersViewModelFactory = com.selvozo.crow.home.people.ContactUsersViewModel::new;
        fragment.contactsErrorHandler = new com.selvozo.crow.home.people.ContactsErrorHandler();
        fragment.peopleComponentHandler = new di.PeopleComponentHandler(new di.PeopleComponentBuilder(appComponent));
    }

    // Property switcher
    @Override
    public void injectTelmeTix(telmetix.ui.TelmeTixFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // Doors and windows
    @Override
    public void injectMagnetsFragment(com.selvozo.crow.home.products.torrirex.MagnetsFragment fragment) {
        fragment.displayMetrics = appComponent.brandingProvider.get();
        fragment.analyticsTracker = appComponent.trackingUtilProvider.get();
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void injectRoomMagnetsFragment(com.selvozo.crow.home.products.torrirex.RoomMagnetsFragment fragment) {
        fragment.login = appComponent.login();
        fragment.analyticsTracker = appComponent.trackingUtilProvider.get();
        fragment.translationService = appComponent.translationService();
    }

    // The automations list (crow_home_graph's automation_nav_graph)
    @Override
    public void inject(com.selvozo.crow.home.products.automation.fragments.DraraRixFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    // A time-based rule's screen, opened from the automations list
    @Override
    public void inject(app.automation.ui2.AutomationFragmentBase fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // The automation tips sheet, which the automations list opens after a rule is added
    @Override
    public void inject(automation.tips.fragments.RensaVioDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.settingsHelper = new settings.SettingsHelper();
    }

    // A door or window sensor's chime
    @Override
    public void injectChime(com.selvozo.crow.home.products.torrirex.chime.ChimeFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // A room's temperature detail
    @Override
    public void showDetails(com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment fragment) {
        fragment.login = appComponent.login();
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    // A temperature alert's settings and its location, from a room's temperature detail
    @Override
    public void injectTemperatureAlertSettingsDialogFragment(com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertSettingsDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void injectTemperatureAlertLocationDialogFragment(com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // Signing in: the start's no-connection dialog (retry or sign out)
    @Override
    public void injectFragment(app.dialog.startconnection.OfflineDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.analyticsHelper = appComponent.networkHandlerProvider.get();
    }

    // Home and arming: the panel-state check before quick arming and the other actions that need a panel state
    @Override
    public void injectPanelFragment(app.panelstate.CheckPanelStateDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    /** The TC home's active panel: BaseFragment's members and the branding that its panel row opens the video app with. */
    @Override
    public void injectActivePanelFragment(com.selvozo.tc.ui.home.panel.ActivePanelFragment fragment) {
        injectBaseFragment(fragment);
        fragment.branding = appComponent.brandingProvider.get();
        // The setup wizard declined per panel, kept in the app's default preferences file.
        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        fragment.preferences = new app.wizard.WizardPreferences(context.getSharedPreferences(context.getPackageName() + "_preferences", 0));
    }

    /** The TC home's arm dialog (its code panel has no injected members). */
    @Override
    public void inject(codepanel.ArmDialog fragment) {
        fragment.login = appComponent.login();
    }

    // No system on the account
    @Override
    public void inject(com.selvozo.crow.home.nosystems.NoSystemFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.login = appComponent.login();
        fragment.logoutUseCase = activityComponent.createProductProvider();
    }

    // The TC settings home (BaseFragment's members and the auth repository it holds)
    @Override
    public void inject(com.selvozo.tc.ui.home.settings.SettingsFragment fragment) {
        injectBaseFragment(fragment);
        fragment.authRepository = new auth.AuthRepository();
        // The setup wizard declined per panel, in the file the TC home's active panel keeps it in.
        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        fragment.defaultPreferences = new app.wizard.WizardPreferences(context.getSharedPreferences(context.getPackageName() + "_preferences", 0));
    }

    // The TC home's scheduled panel (a planned installation), whose base injects it through PanelCallback
    @Override
    public void showPanel(com.selvozo.tc.ui.home.panel.ScheduledPanelFragment fragment) {
        injectBaseFragment(fragment);
    }

    /** A TC screen whose injector is BaseFragment's own (InjectableFragment.inject): the TC history. */
    @Override
    public void inject(app.consent2.BaseFragment fragment) {
        injectBaseFragment(fragment);
        // The TC lock settings screen also takes the lock-language saver
        if (fragment instanceof com.selvozo.tc.ui.settings.locks.LocksSettingsFragment) {
            ((com.selvozo.tc.ui.settings.locks.LocksSettingsFragment) fragment).navigator = new app.ixrivia.SaveLockLanguageDependencies(
                    appComponent.pmsRepositoryHolder(), new repository.DoorLockRepository(appComponent.ixriViaService()),
                    appComponent.dispatchersModule.provideDispatcher());
        }
    }

    /** The members of the TC screens' BaseFragment, which each of those fragments' injectors sets first. */
    private void injectBaseFragment(app.consent2.BaseFragment fragment) {
        fragment.login = appComponent.login();
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.backportInterface = appComponent.backportInterface();
        fragment.legacyFeature = appComponent.loginNavigator();
        fragment.configService = appComponent.settingsRepository();
    }

    // The crow security questions (codeword) screen of the property settings; its view model
    // comes from the view-model component, the factory field is set as its generated injector would.
    private void injectSecurityQuestions(com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment fragment) {
        fragment.viewModelFactory = new viewmodel.ViewModelProviderFactory<>(() ->
                new com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel(
                        new app.settings3.SessionRequestUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository())));
        fragment.tracker = appComponent.brandingProvider.get();
    }

    // The people overview, its permanent user list and a user's sheet
    @Override
    public void inject(com.selvozo.ui.people.home.ui.PeopleFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
    }

    @Override
    public void injectFragment(com.selvozo.ui.people.permanent.list.PermanentUserListFragment fragment) {
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void onUserFragmentReady(com.selvozo.ui.people.permanent.detail.PermanentUserFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    // The contact list and a contact's detail
    @Override
    public void injectFragment(com.selvozo.ui.people.contacts.ContactListFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void inject(com.selvozo.ui.people.contacts.detail.ContactDetailFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    // The SMS code dialog (smscode.showSmsCodeDialog) that the settings screens and a user's changes ask for
    @Override
    public void inject(smscode.SmsCodeDialog dialog) {
        dialog.translationService = appComponent.translationService();
    }

    // The TC overview's app user list and a user's sheet
    @Override
    public void injectAppUserListFragment(com.selvozo.ui.people.appuser.list.AppUserListFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
    }

    @Override
    public void injectAppUserFragment(com.selvozo.ui.people.appuser.detail.AppUserFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.dependencyFactory = appComponent.trackingUtilProvider.get();
    }

    // The TC permanent user's sheet (its Hilt base permanentuser.BaseFragment)
    @Override
    public void onUserSelected(com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.trackingUtil = appComponent.trackingUtilProvider.get();
        fragment.deletePanelUserTcUseCase = new app.panelusers.DeletePanelUserTcUseCase(
                appComponent.retrofitProvider.get().create(com.selvozo.data.people.source.tc.PeopleTcNetworkDataSource.class),
                appComponent.pmsRepositoryHolder());
    }

    // The password dialog that the TC people screens ask before a change (app.compose2.showPasswordDialog)
    @Override
    public void injectPasswordDialog(app.password.PasswordDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    // The crow terms dialog that the video screen opens while the user's terms are to be accepted
    @Override
    public void injectTermsDialog(com.selvozo.crow.dialog.terms.TermsDialog dialog) {
        dialog.translationService = appComponent.translationService();
    }

    // The TC panel settings screen, from the TC settings home's panel settings row
    @Override
    public void injectPanelSettingsFragment(com.selvozo.tc.ui.settings.PanelSettingsFragment fragment) {
        injectBaseFragment(fragment);
    }

    // The TC security question and its confirmation, from the TC settings home's security question row
    @Override
    public void injectSecurityQuestion1Fragment(com.selvozo.tc.ui.settings.SecurityQuestion1Fragment fragment) {
        injectBaseFragment(fragment);
        fragment.getCodewordStatusUseCase = new app.humidity.PlacesAverageState(appComponent.pmsRepositoryHolder(),
                appComponent.settingsRepository(), appComponent.dispatchersModule.provideDispatcher());
    }

    @Override
    public void injectSecurityQuestion2Fragment(com.selvozo.tc.ui.settings.SecurityQuestion2Fragment fragment) {
        injectBaseFragment(fragment);
        fragment.changeValneRenUseCase = new app.settings3.SessionRequestUseCase(appComponent.pmsRepositoryHolder(), appComponent.settingsRepository());
    }

    // The TC contact persons screen, from the TC settings home's contact persons row
    @Override
    public void injectContactsFragment(com.selvozo.tc.ui.settings.ContactsFragment fragment) {
        injectBaseFragment(fragment);
    }

    // The TC video privacy screen
    @Override
    public void inject(com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.navigator = appComponent.trackingUtilProvider.get();
    }

    // The TC overview's 24-hour user list and a user's sheet
    @Override
    public void inject(com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.panelUtils = appComponent.trackingUtilProvider.get();
    }

    // The key tag pairing dialog that a permanent user's sheet opens (nav_to_key_tags_list)
    @Override
    public void injectKeyTagsPairingDialog(com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.branding = appComponent.brandingProvider.get();
        fragment.login = appComponent.login();
    }

    // Panel Wi-Fi on crow panels: the overview, the manual network form and the two loader sheets
    @Override
    public void inject(com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }

    @Override
    public void inject(com.selvozo.crow.home.settings.wifi.ConnectingLoaderFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.controller = (connectParams, refreshConnectionTrigger) -> new app.compose.ConnectingLoaderViewModel(
                connectParams, refreshConnectionTrigger, connectToWiFiUseCase(), new app.compose.wifi.LoadingDelay(1000L),
                new tracking.WiFiConnectTracker(appComponent.trackingUtilProvider.get()));
    }

    @Override
    public void inject(com.selvozo.crow.home.settings.wifi.DisconnectingLoaderFragment fragment) {
        fragment.translationService = appComponent.translationService();
        fragment.disconnectController = (connection, refreshConnectionTrigger) -> {
            CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
            return new app.ui.compose.DisconnectingLoaderViewModel(connection, refreshConnectionTrigger,
                    new app.compose.wifi.LoadingDelay(1000L),
                    new app.wifi.interactor.DisconnectFromWiFiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(),
                            appComponent.authenticationUseCase(), checkArmingStatusUseCase(dispatcher), dispatcher),
                    new app.wifi.interactor.GetWiFiUseCase(appComponent.wifiService(), appComponent.authenticationUseCase(),
                            appComponent.pmsRepositoryHolder(), new features.FeatureStore(appComponent.brandingProvider.get()), dispatcher),
                    new tracking.WiFiDisconnectTracker(appComponent.trackingUtilProvider.get()));
        };
    }

    /** The directions step reads its texts through the translation service of its base. */
    @Override
    public void inject(com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment fragment) {
        fragment.getTranslation = appComponent.translationService();
    }

    private app.wifi.interactor.ConnectToWiFiUseCase connectToWiFiUseCase() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        return new app.wifi.interactor.ConnectToWiFiUseCase(appComponent.wifiService(), appComponent.pmsRepositoryHolder(),
                appComponent.authenticationUseCase(), checkArmingStatusUseCase(dispatcher), dispatcher);
    }

    private usecase.CheckArmingStatusUseCase checkArmingStatusUseCase(CoroutineDispatcher dispatcher) {
        return new usecase.CheckArmingStatusUseCase(
                new PmsSyncUseCase(appComponent.pmsRepositoryProvider.get(), appComponent.widgetEventListenerProvider.get(), dispatcher),
                appComponent.pmsRepositoryHolder(), dispatcher);
    }

    /** The communication hub's bottom sheet reads its texts through the translation service. */
    @Override
    public void inject(com.selvozo.crow.home.communicationhub.CommunicationHubDialogFragment fragment) {
        fragment.translationService = appComponent.translationService();
    }
}
