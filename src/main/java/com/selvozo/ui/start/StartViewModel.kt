/*
 * Turns the credential stream into the start screen's authentication state and, once a user is
 * signed in, works out which panel to open. Each credential value is mapped by precedence: an
 * error first, then loading, then signed-out. Only a signed-in value triggers the suspend panel
 * lookup, whose outcome is wrapped in the LoggedIn state. Changing retryTrigger restarts that
 * mapping from the latest credentials. Login, logout, credential refresh and push-token
 * registration are launched in viewModelScope, so they return nothing to the caller and are
 * cancelled when the view model is cleared.
 */
package com.selvozo.ui.start

import app.data.api.AccountApi
import account.RegisterIfNeededCoroutine
import account.PushTokenRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.error.CredentialError
import app.auth.credentials.CredentialsSource
import authentication.usecases.LoginUseCase
import com.selvozo.authentication.data.error.ErrorType
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.domain.panel.model.PanelVendorModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.models.error.ApiError
import com.selvozo.performance.Event
import appearance.datastore.AppearanceSettingsDatastoreDataSource
import com.selvozo.domain.settings.model.ThemeOptionModel
import kotlinx.coroutines.flow.Flow
import app.crashreporting.CrashReporter
import app.demo.StartDemoModeUseCase
import app.domain.core.LogoutUseCase
import app.start.ui.login
import app.media.apiErrorMessageId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.panel.usecase.PmsGetPanelListUseCase
import app.panel.usecase.PmsLoadNewPanelUseCase
import performance.TraceListener
import result.Result
import services.AppServices
import app.settings2.DemoModeSettings
import app.settings3.ThemeSettingFlow
import userdata.DefaultPanelSource

class StartViewModel(
    val authConfig: LoginUseCase,
    private val credentialsStore: CredentialsSource,
    val demoModeState: DemoModeSettings,
    private val sessionRepository: PushTokenRepository,
    val logoutHelper: StartDemoModeUseCase,
    private val authRepository: AppServices,
    private val panelRepository: PmsLoadNewPanelUseCase,
    private val userDataRepository: PmsGetPanelListUseCase,
    val performanceUtil: TraceListener,
    private val defaultPanelSource: DefaultPanelSource,
    val navigator: AccountApi,
    private val logoutUseCase: LogoutUseCase,
    private val crashReportingService: CrashReporter,
    credentialsFlow: StateFlow<CredentialsModel>,
    settingsHolder: AppearanceSettingsDatastoreDataSource
): ViewModel() {

    init {
        // The trace starts as soon as the view model is constructed, before any state is
        // collected.
        performanceUtil.start(Event.START_TIME_UNTIL_READY)
    }

    /**
     * Each new value restarts the credential mapping through flatMapLatest. Writing the value it
     * already holds does nothing, because a StateFlow drops equal values.
     */
    val retryTrigger = MutableStateFlow(0)

    /**
     * Work started on every onCreate of the start activity: the push token is registered again
     * when an earlier registration failed.
     */
    val startupTasks = Runnable {
        // Each run launches a fresh coroutine, and invoking the constructed object with this
        // passes it that coroutine's scope.
        viewModelScope.launch { RegisterIfNeededCoroutine(sessionRepository)(this) }
    }


    /**
     * Collected eagerly in viewModelScope from construction and starting at Loading. mapLatest
     * cancels a panel lookup that is still running when newer credentials arrive, so only the
     * latest value's outcome is published.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val startViewStatus: StateFlow<AuthState> =
            retryTrigger
                .flatMapLatest {
                    credentialsFlow.mapLatest { creds ->
                        Logger.debug("credential status: $creds")
                        when {
                            // An error wins over the loading and login flags, and every error is
                            // reported to the crash reporter. Login errors map by type, for
                            // example CONNECTION to NoConnectionError, and any unlisted type to
                            // CredentialError carrying the error. A recovery error maps to
                            // ErrorRecoveringCredentials, and any other error kind falls back to
                            // LoggedOut.
                            creds.error != null -> {
                                crashReportingService.recordException(RuntimeException("Start Auth error ${creds.error} "))
                                (creds.error as? CredentialError.LoginCredentialError)?.let { error ->
                                    when {
                                        error.errorType == ErrorType.CONNECTION -> AuthState.NoConnectionError
                                        error.errorType == ErrorType.USER_BLOCKED -> AuthState.UserBlockedError
                                        error.errorType == ErrorType.UNKNOWN -> AuthState.UnknownError
                                        else -> AuthState.CredentialError(error)
                                    }
                                } ?: if (creds.error is CredentialError.RecoverCredentialError) {
                                    AuthState.ErrorRecoveringCredentials
                                } else {
                                    AuthState.LoggedOut
                                }
                            }
                            creds.loading -> AuthState.Loading
                            !creds.userLoggedIn ->  AuthState.LoggedOut
                            !creds.userLoggedIn -> AuthState.LoggedOut
                            else -> AuthState.LoggedIn(resolveLoginOutcome(firstLogin = creds.justLoggedIn))
                        }
                    }
                }
                .stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.Loading)


    /**
     * Built once at construction from the appearance store's theme flow.
     */
    val vendorConfig: Flow<ThemeOptionModel> = ThemeSettingFlow(settingsHolder.themeFlow)


    /**
     * Runs inside mapLatest, so it can be cancelled midway. Only whether the default-panel fetch
     * succeeds is inspected. On success the panel list is fetched, and one panel is chosen and
     * loaded. firstLogin is copied from the credentials' justLoggedIn into the outcomes that carry
     * it.
     */
    private suspend fun resolveLoginOutcome(firstLogin: Boolean): LoginOutcome {
        // The fetch runs on the source's own context and then resumes here.
        return when(val defaultPanelResult = withContext(defaultPanelSource.context) { defaultPanelSource.fetchDefaultPanel() }) {
            is Result.Success -> {
                when (val userDataResult = userDataRepository()) {
                    is Result.Failure -> {
                        // Forbidden means the e-mail must be confirmed and Unauthorized means an
                        // authentication failure. Any error other than these and a connection
                        // problem becomes a generic ErrorOutcome.
                        when(userDataResult.error) {
                            is ApiError.Forbidden -> LoginOutcome.ConfirmEmailRequiredOutcome
                            is ApiError.Unauthorized -> {
                                Logger.error("Panel unauthorized")
                                LoginOutcome.AuthenticationErrorOutcome
                            }
                            is ApiError.ConnectionProblem -> LoginOutcome.ConnectionProblemOutcome()
                            else -> {
                                Logger.error("Error fetching default panel ${userDataResult.error}")
                                LoginOutcome.ErrorOutcome(firstLogin)
                            }
                        }
                    }
                    is Result.Success -> {
                        // An empty list is reported as its own outcome, apart from a failed fetch.
                        if (userDataResult.value.isEmpty()) {
                            LoginOutcome.NoPanelErrorOutcome
                        } else {
                            // The first panel marked isDefaultPanel wins. If none is marked, the first
                            // panel is taken.
                            val defaultPanelId = userDataResult.value.find { it.isDefaultPanel } ?: userDataResult.value.firstOrNull()
                            val panelId = defaultPanelId?.id
                            // A null id on the chosen panel ends in a generic error instead of a
                            // load attempt.
                            if (panelId == null) {
                                Logger.error("Error fetching default panel")
                                LoginOutcome.ErrorOutcome(firstLogin)
                            } else {
                                when (val panelResult = panelRepository.loadPanel(panelId)) {
                                    is Result.Success -> {
                                        val panel = panelResult.value

                                        panel.perVendor(
                                            { },
                                            { this }
                                        )

                                        // isLegacy is true only for the TC vendor UI, and every
                                        // other vendor gives false.
                                        LoginOutcome.SuccessOutcome(
                                            isLegacy = panel.vendorUi == PanelVendorModel.TC,
                                            firstLogin = firstLogin
                                        )
                                    }
                                    is Result.Failure -> {
                                        // Only connection problems are told apart when loading the
                                        // panel; every other error becomes ErrorOutcome.
                                        when(panelResult.error) {
                                            is ApiError.ConnectionProblem -> LoginOutcome.ConnectionProblemOutcome()
                                            else -> {
                                                Logger.error("Error fetching default panel ${panelResult.error}")
                                                LoginOutcome.ErrorOutcome(firstLogin)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is Result.Failure -> {
                when(defaultPanelResult.error) {
                    is ApiError.ConnectionProblem -> LoginOutcome.ConnectionProblemOutcome()
                    else -> {
                        // Failures of the default-panel fetch other than connection problems carry
                        // the id that apiErrorMessageId returns for the error.
                        LoginOutcome.FetchingUserDataErrorOutcome(
                            errorId = apiErrorMessageId(defaultPanelResult.error),
                            firstLogin = firstLogin
                        )
                    }
                }
            }
        }
    }

    fun loginWithPassword(email: String, password: String) {
        // Launched without waiting, so the caller gets no result, and the work stops if the view
        // model is cleared.
        viewModelScope.launch {
            login(email, password)
        }
    }

    fun logout() {
        viewModelScope.launch {
            logoutUseCase()
        }
    }

    fun retryLogin() {
        Logger.warn("Refresh when Connection error")
        viewModelScope.launch {
            // Refreshes the credentials on the service's dispatcher and does not touch
            // retryTrigger.
            withContext(authRepository.dispatcher) {
                authRepository.refreshCredentials()
            }
        }
    }
}
