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
                "com.selvozo.ui.start.StartViewModel", this::startViewModel));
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
}
