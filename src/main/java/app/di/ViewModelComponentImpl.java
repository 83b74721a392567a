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
import app.liveapp3.SettingsStore;
import app.liveapp3.SharedPreferencesSettingsStore;
import app.panel.check.PanelUseCases;
import app.panel.usecase.PanelRepoPair;
import app.panel.usecase.PmsGetPanelStatusUseCase;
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

/**
 * The view-model component: creates the @HiltViewModel view models listed in
 * {@link ActivityComponentImpl#getViewModelKeys()} from the app component's bindings. Every view
 * model and use case is new per request; only the app component's singletons are shared.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final AppComponent2 appComponent;
    private final SingletonComponent retainedComponent;
    private final SavedStateHandle savedStateHandle;
    private final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent2 appComponent, SingletonComponent retainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>of(
                "com.selvozo.ui.start.StartViewModel", this::startViewModel,
                "app.home.HomeViewModel", this::homeViewModel,
                "com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel", this::brineRioViewModel));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    private PmsGetPanelListUseCase panelListUseCase(CoroutineDispatcher dispatcher) {
        return new PmsGetPanelListUseCase(appComponent.pmsRepositoryProvider.get(), dispatcher);
    }

    private PmsLoadNewPanelUseCase loadNewPanelUseCase(CoroutineDispatcher dispatcher) {
        return new PmsLoadNewPanelUseCase(appComponent.pmsRepositoryProvider.get(), appComponent.pmsGetPanelUseCase(),
                appComponent.pmsSyncUseCase(), dispatcher);
    }

    private StartViewModel startViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CredentialsSource credentials = appComponent.credentialsRepositoryProvider.get();
        StartDemoModeUseCase startDemoMode = new StartDemoModeUseCase(appComponent.demoModeTracker(),
                panelListUseCase(dispatcher), loadNewPanelUseCase(dispatcher), appComponent.trackingUtilProvider.get(), dispatcher);
        LogoutUseCase logoutUseCase = new LogoutUseCase(credentials, appComponent.demoModeStateProvider.get(),
                appComponent.pmsRepositoryHolder(), appComponent.getSession(), appComponent.crashReportingServiceProvider.get(), dispatcher);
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
        if (appComponent.demoModeStateProvider.get().isDemoMode()) {
            return new CommunicationsRepositoryImpl();
        }
        return appComponent.retrofitProvider.get().create(BraneLorNetworkDataSource.class);
    }

    private BrineRioViewModel brineRioViewModel() {
        return new BrineRioViewModel(savedStateHandle, new TakePictureUseCase(appComponent.pmsRepositoryHolder(),
                appComponent.cameraRepositoryProvider.get(), appComponent.dispatchersModule.provideDispatcher()));
    }

    private HomeViewModel homeViewModel() {
        CoroutineDispatcher dispatcher = appComponent.dispatchersModule.provideDispatcher();
        CredentialsSource credentials = appComponent.credentialsRepositoryProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        SettingsStore settingsStore = new SharedPreferencesSettingsStore(context, appComponent.login(), appComponent.pmsRepositoryProvider.get());
        LogoutUseCase logoutUseCase = new LogoutUseCase(credentials, appComponent.demoModeStateProvider.get(),
                appComponent.pmsRepositoryHolder(), appComponent.getSession(), appComponent.crashReportingServiceProvider.get(), dispatcher);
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
                new PanelUseCases(new PmsGetPanelStatusUseCase(appComponent.pmsRepositoryProvider.get(),
                        appComponent.widgetEventListenerProvider.get(), dispatcher), dispatcher),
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
}
