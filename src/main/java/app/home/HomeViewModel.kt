/*
 * Builds the home screen's state from the panel, panel-status, panel-list and communication
 * sources, and turns user actions into panel syncs, navigation events and tracking. The init block
 * wires derived flows in dependency order: the panel flow feeds loading, selected-panel and
 * presentation flows, and the synced status, arm state and refresh flag gate the property
 * presentation. The same init block starts concurrent syncs and preference, credential and tracing
 * work. Later calls reuse shared state: isAutomationsLoading is both the automations loader and
 * the arm-slider loader, and ctaActions and navigation carry one-off events to the screen.
 */
package app.home

import com.google.firebase.analytics.FirebaseAnalytics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import camera.TakePictureUseCase
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.crow.R
import com.selvozo.crow.home.CredentialsStatus
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.branelor.model.CommunicationEventTypeModel
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.domain.panel.model.shouldPromptForDalsaTro
import app.branelor.interactor.SetCommunicationDismissedContinuation
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import com.selvozo.crow.dialog.terms.TermsResult
import com.selvozo.jupiter.models.InfoModel
import com.selvozo.jupiter.models.PropertyPresentationModel
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.lanredex.HouseEntrancesDto
import com.selvozo.performance.Event
import com.selvozo.trackingutils.CommunicationHubEvent
import appearance.datastore.AppearanceSettingsDatastoreDataSource
import app.settings2.DemoModeSettings
import feedback.interactor.GetFeedbackStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.domain.core.LogoutUseCase
import magnets2.MagnetsUseCase
import app.communications.navigation.CommunicationsNavigation
import app.communications.navigation.NavigationDestination
import kotlinx.coroutines.channels.SendChannel
import panelpreferences.PanelPreferences
import performance.TraceListener
import app.panel.usecase.PanelRepoPair
import app.panel.usecase.PmsGetPanelListUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsLoadNewPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import app.panel.usecase.PmsSyncUseCase
import app.status.StatusFormatter
import app.branelor.interactor.NotificationsDependencies
import app.branelor.interactor.PanelRequestService
import result.Result
import services.AppServices
import app.settings3.AccentSettingCollector
import app.settings3.ThemeSettingFlow
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import kotlinx.coroutines.flow.flow
import app.liveapp3.SettingsStore
import app.tracking.TrackingListener
import app.localstore.RealTranslationService
import app.panel.check.PanelUseCases

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val translationService: RealTranslationService,
    private val pmsRepositoryHolder: PmsRepositoryHolder,
    private val pmsSyncUseCase: PmsSyncUseCase,
    private val magnetsUseCase: MagnetsUseCase,
    private val feedbackStatusUseCase: GetFeedbackStatusUseCase,
    private val takePictureParams: TakePictureUseCase,
    private val panelRequestService: PanelRequestService,
    internal val preferenceStore: SettingsStore,
    private val notificationsDependencies: NotificationsDependencies,
    private val pmsGetPanelListUseCase: PmsGetPanelListUseCase,
    private val pmsGetPanelUseCase: PmsGetPanelUseCase,
    private val panelUseCases: PanelUseCases,
    private val logoutUseCase: LogoutUseCase,
    private val secondaryPanelRequestService: PanelRequestService,
    private val appServices: AppServices,
    internal val panelRepoPair: PanelRepoPair,
    internal val pmsLoadNewPanelUseCase: PmsLoadNewPanelUseCase,
    private val performanceUtil: TraceListener,
    val statusFormatter: StatusFormatter,
    val login: Login,
    private val trackingUtil: TrackingListener,
    private val analyticsStore: FirebaseAnalytics,
    internal val credentialsFlow: StateFlow<CredentialsModel>,
    private val demoModeState: DemoModeSettings,
    private val preferences: PanelPreferences,
    settingsHolder: AppearanceSettingsDatastoreDataSource,
    appSettingsHolder: AppearanceSettingsDatastoreDataSource,
) : ViewModel() {
    // Kept so that currentPanelRepository, created after the init block, can read the same handle.
    private val savedState: SavedStateHandle = savedStateHandle
    private val _communications: MutableStateFlow<List<CommunicationModel>>
    // Exposed straight from panelRequestService, so the hub list reflects whatever that service
    // holds after refreshCommunications or fetchCommunications.
    val communications: StateFlow<List<CommunicationModel>>
    // Reset to NONE whenever the selected panel id changes, but only once selectedPanelId has a
    // collector, because it is shared lazily.
    internal val automationsSupportLevelState: MutableStateFlow<AutomationSupportLevel>
    private val _hasNoSystem: MutableStateFlow<Boolean>
    val hasNoSystem: LiveData<Boolean>
    val panelRepositoryState: LiveData<PanelModel>
    private val showPanelDetails: MutableStateFlow<Boolean>
    internal val _loginStatus: MutableLiveData<CredentialsStatus>
    val loginStatus: LiveData<CredentialsStatus>
    val panelDetails: Flow<String>
    private val isAutomationsLoading: MutableStateFlow<Boolean>
    private val armStatus: MutableSharedFlow<PanelArmStatusModel>
    private val panelPresentation: MutableStateFlow<Boolean>
    val hasPanelStatus: StateFlow<Boolean>
    val panelChanged: Flow<Boolean>
    val panelStatus: LiveData<Result<ApiError, PanelStatusModel>>
    val panelList: LiveData<List<PanelListItemModel>>
    val isLoading: LiveData<Boolean>
    // Starts as an empty success and is only replaced by getDoorsAndWindows for panels that take
    // the sas branch; a failed panel fetch keeps the last value.
    private val _houseEntrances: MutableStateFlow<Result<PanelError, HouseEntrancesDto>>
    private val isRefreshing: MutableStateFlow<Boolean>
    // Buffered channel of one-off navigation targets; trySend drops a value instead of suspending
    // when the buffer is full.
    internal val ctaActions: Channel<NavigationDestination?>
    val propertyPresentation: StateFlow<PropertyPresentationModel>
    val accentSetting: Flow<AccentOptionModel>
    val themeSetting: Flow<ThemeOptionModel>
    private val onlineStatus: MutableStateFlow<Boolean>
    val dialogVisible: MutableState<Boolean>
    val sheetVisible: MutableState<Boolean>
    val bannerVisible: MutableState<Boolean>
    val tooltipVisible: MutableState<Boolean>
    private val _uiState: MutableStateFlow<HomeUiState>
    val uiState: StateFlow<HomeUiState>

    init {
        _communications = MutableStateFlow(emptyList())
        communications = panelRequestService.communications
        automationsSupportLevelState = MutableStateFlow(
            AutomationSupportLevel.NONE,
        )
        _hasNoSystem = MutableStateFlow(false)
        hasNoSystem = _hasNoSystem.asLiveData()
        // A failed panel result becomes null, so downstream code treats failure and "no panel yet"
        // alike.
        val panelFlow = pmsGetPanelUseCase.panelAsFlow().map { it.getOrNull() }
        panelRepositoryState = panelFlow.filterNotNull()
            .onEach { _hasNoSystem.value = false }
            .asLiveData()
        // Loading until a panel is known or the user turns out to have no system
        val panelLoading = combine(panelFlow, _hasNoSystem) { panel, noSystem -> panel to noSystem }
            .map { (panel, noSystem) -> panel != null || noSystem }
            .map { loaded -> !loaded }
            .onStart { emit(true) }
        showPanelDetails = MutableStateFlow(false)
        // Emits each distinct panel id; it starts at null, which panelDetails filters out.
        val selectedPanelId = panelFlow.filterNotNull()
            .map { it.id }
            .distinctUntilChanged()
            .onEach { automationsSupportLevelState.value = AutomationSupportLevel.NONE }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
        _loginStatus = MutableLiveData()
        loginStatus = _loginStatus
        // Emits the selected id only while showPanelDetails is true; if show is false the null is
        // filtered, so nothing is emitted.
        panelDetails = combine(showPanelDetails, selectedPanelId) { show, panelId -> if (show) panelId else null }
            .filterNotNull()
        isAutomationsLoading = MutableStateFlow(false)
        // Seeded with Unknown and replaying one value, so the four-way combine in panelState can
        // emit before any arm command is sent.
        armStatus = MutableSharedFlow<PanelArmStatusModel>(replay = 1).apply {
            tryEmit(PanelArmStatusModel.Unknown)
        }
        panelPresentation = MutableStateFlow(false)
        // Shared eagerly with an empty success as the first value; every later result also sets
        // panelPresentation to whether it succeeded.
        val panelStatus = pmsSyncUseCase.panelFlow()
            .onEach { panelPresentation.value = it is Result.Success }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Success(PanelStatusModel()))
        hasPanelStatus = panelStatus.map { it is Result.Success }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        this.panelStatus = panelStatus.asLiveData()
        // Loaded only when the last status is a success and no automations or arm load is running.
        // Example: Success with loading true maps to false, so statusLoading is true.
        val statusLoading = combine(panelStatus, isAutomationsLoading) { status, loading -> status to loading }
            .map { (status, loading) -> status is Result.Success && !loading }
            .map { loaded -> !loaded }
            .onStart { emit(true) }
        // True while either half is loading. Example: panel known (panelLoading false) and status
        // Success with loading false (statusLoading false) gives false. distinctUntilChanged plus
        // a 100 ms debounce keeps flips shorter than that from reaching observers.
        isLoading = combine(panelLoading, statusLoading) { loadingPanel, loadingStatus -> loadingPanel || loadingStatus }
            .onStart { emit(true) }
            .distinctUntilChanged()
            .debounce(100L)
            .asLiveData()
        _houseEntrances = MutableStateFlow<Result<PanelError, HouseEntrancesDto>>(Result.Success(HouseEntrancesDto()))
        isRefreshing = MutableStateFlow(true)
        ctaActions = Channel(Channel.BUFFERED)
        // Yields null while isRefreshing is true, which it is from the start, so the presentation
        // keeps its last value until setLoadingEnabled(true) clears the flag.
        val panelState = combine(
            panelStatus,
            panelFlow.filterNotNull(),
            armStatus,
            isRefreshing,
        ) { status, panel, arm, refreshing ->
            Triple(status, panel, arm).takeUnless { refreshing }
        }
        // The user's panels, fetched once; an error gives an empty list. An account whose list
        // comes back empty has no system (the empty-list flag that panelListFetch sets).
        val panelItems = flow {
            val result = pmsGetPanelListUseCase()
            // Only a successful fetch updates the flag; an empty list marks no system, which also
            // ends panelLoading, while a failure leaves the flag unchanged.
            if (result is Result.Success) _hasNoSystem.value = result.value.isEmpty()
            emit(result.getOrNull().orEmpty())
        }
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        panelList = panelItems.asLiveData()
        // Eager sharing makes the combine collect all four sources at once, which also starts the
        // panel-list fetch. showPanelDetails is read when a value arrives, not observed, so
        // changing it alone does not re-map.
        propertyPresentation = combine(
            panelState.filterNotNull(),
            isAutomationsLoading,
            _houseEntrances,
            panelItems,
        ) { (status, panel, arm), loading, houseEntrances, panelItems ->
            PropertyPresentationMapper(this@HomeViewModel).map(
                PropertyPanelDataModel(panel, status.getOrNull() ?: PanelStatusModel(), arm, showPanelDetails.value),
                loading, houseEntrances, panelItems)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PropertyPresentationModel(
                info = InfoModel(
                    translationService.getStringById(R.string.no_priority_issues),
                ),
            ),
        )
        // A cold flow: each collector gets its own collection of the datastore accent flow, passed
        // through AccentSettingCollector.
        accentSetting = flow { settingsHolder.accentFlow.collect(AccentSettingCollector(this)) }
        themeSetting = ThemeSettingFlow(appSettingsHolder.themeFlow)
        onlineStatus = MutableStateFlow(false)
        dialogVisible = mutableStateOf(false)
        sheetVisible = mutableStateOf(false)
        bannerVisible = mutableStateOf(false)
        tooltipVisible = mutableStateOf(false)
        _uiState = MutableStateFlow(HomeUiState(0))
        // Every time collection starts again, after five seconds without subscribers, doors and
        // windows are fetched once more.
        uiState = _uiState
            .onStart { getDoorsAndWindows() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), HomeUiState(0))

        // A panel id restored from the saved state loads that panel; with no id, nothing extra is
        // loaded.
        savedStateHandle.get<String>("panel_id")?.let { panelId ->
            viewModelScope.launch {
                pmsLoadNewPanelUseCase.loadPanel(panelId)
            }
        }
        // These coroutines run concurrently with no ordering between them; none waits for another.
        viewModelScope.launch {
            pmsSyncUseCase.syncPanels()
        }
        viewModelScope.launch {
            preferences.init()
        }
        viewModelScope.launch {
            // Credential refresh runs on the dispatcher that appServices supplies rather than on
            // the view model's default one.
            withContext(appServices.dispatcher) { appServices.refreshCredentials() }
        }
        viewModelScope.launch {
            panelUseCases.fetchStatus(true)
        }
        getDoorsAndWindows()
        // The start-to-ready trace begun here is stopped in onCleared.
        viewModelScope.launch(Dispatchers.IO) {
            performanceUtil.start(Event.START_TIME_UNTIL_READY)
        }
        viewModelScope.launch {
            preferences.observe()
        }
        // React only to later panel changes, not to the first panel
        panelChanged = panelFlow.filterNotNull()
            .drop(1)
            .map { it.id }
            .distinctUntilChanged()
            .onEach { refreshPanelStatus(false) }
            .map { true }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    override fun onCleared() {
        performanceUtil.stop(Event.START_TIME_UNTIL_READY, emptyList())
    }

    // Fetches the panel and, only for the sas vendor branch, loads house entrances through
    // magnetsUseCase; the tc branch and failures change nothing.
    fun getDoorsAndWindows() {
        viewModelScope.launch {
            when (val result = pmsGetPanelUseCase.fetchPanel(false)) {
                is Result.Success -> result.value.perVendor(
                    sas = {
                        viewModelScope.launch {
                            _houseEntrances.emit(magnetsUseCase())
                        }
                    },
                    tc = { },
                )
                is Result.Failure -> Unit
            }
        }
    }

    // Picks one navigation target and sends it through ctaActions. A null action sends nothing. A
    // long description key takes precedence, so an external-link action that has one opens the
    // modal instead of the link. An empty external link means no navigation. Tracking happens only
    // in the last branch.
    fun handleCommunicationAction(
        communication: CommunicationModel,
        event: CommunicationHubEvent.CommunicationHubAction,
    ) {
        val commsAction = communication.action ?: return
        val navigation = when {
            commsAction.longDescriptionKey.isNotEmpty() -> CommunicationsNavigation.NavigateToNotificationModal(communication)
            commsAction.eventType == CommunicationEventTypeModel.OPEN_EXTERNAL_LINK -> {
                val externalLink = commsAction.externalLink
                if (externalLink.isEmpty()) {
                    CommunicationsNavigation.DoNotNavigate
                } else {
                    CommunicationsNavigation.OpenExternalLink(externalLink)
                }
            }

            else -> {
                trackCommunication(event, communication.campaignCode, communication.id)
                when (commsAction.eventType) {
                    CommunicationEventTypeModel.TEMPERATURE -> CommunicationsNavigation.NavigateToTemperature
                    CommunicationEventTypeModel.AUTOMATION -> CommunicationsNavigation.NavigateToAutomation
                    CommunicationEventTypeModel.FEEDBACK -> CommunicationsNavigation.NavigateToFeedback
                    else -> CommunicationsNavigation.DoNotNavigate
                }
            }
        }
        ctaActions.trySend(navigation)
    }

    /** The demo mode, which has no signed-in user: while it is on, signed-out credentials don't log the home out. */
    internal val logoutGuard: DemoModeSettings
        get() = demoModeState

    // The LOGOUT status is only set after logoutUseCase returns, so observers react once logout
    // has finished.
    fun logout() {
        viewModelScope.launch {
            logoutUseCase()
            _loginStatus.value = CredentialsStatus.LOGOUT
        }
    }

    // Inverted: enabled true sets isRefreshing false, which lets panelState pass values on to the
    // presentation.
    fun setLoadingEnabled(enabled: Boolean) {
        isRefreshing.value = !enabled
    }

    // With showLoader false the loader is not raised, but it is still cleared after the sync,
    // which also ends an arm-slider load that shares the flag.
    fun refreshPanelStatus(showLoader: Boolean) {
        viewModelScope.launch {
            if (showLoader) {
                isAutomationsLoading.value = true
            }
            pmsSyncUseCase.syncPanels()
            isAutomationsLoading.value = false
        }
    }

    // Builds a hub event from the action, campaign code and id and hands it to the tracking
    // listener's onError.
    fun trackCommunication(event: CommunicationHubEvent.CommunicationHubAction, type: String, notificationId: String) {
        CommunicationHubEvent(
            event,
            type,
            notificationId,
        ).also { trackingEvent ->
            trackingUtil.onError(trackingEvent)
        }
    }

    // Starts the communication refresh, a status sync with loader, a status fetch and a
    // doors-and-windows reload, all concurrently. Hub communications are also fetched only when
    // the login has a communication hub.
    fun onRefresh() {
        viewModelScope.launch {
            panelRequestService.refreshCommunications()
        }
        refreshPanelStatus(true)
        viewModelScope.launch {
            panelUseCases.fetchStatus(false)
        }
        getDoorsAndWindows()
        if (login.hasCommunicationHub()) {
            viewModelScope.launch {
                panelRequestService.fetchCommunications(true)
            }
        }
    }

    // The mini apps' video flow (as VideoViewModel's): terms, then consent, then the video app.
    internal val navigation = MutableSharedFlow<HomeNavigationEvent>(extraBufferCapacity = 1)

    // Only Accept continues; without a panel nothing is sent.
    fun manageTermsResult(result: TermsResult) {
        if (result != TermsResult.Accept) return
        viewModelScope.launch {
            // The branch depends on shouldPromptForDalsaTro for this login: the overlay when
            // consent is needed, otherwise the video opens directly with the username.
            pmsGetPanelUseCase.fetchPanel(false).getOrNull()?.let {
                navigation.emit(
                    if (it.shouldPromptForDalsaTro(login)) HomeNavigationEvent.LaunchVideoOverlay
                    else HomeNavigationEvent.OpenVideo(login.username)
                )
            }
        }
    }

    // Every consent result, decline included, opens the video app.
    fun manageDalsaTroResult(result: DalsaTroResult) {
        // Uses tryEmit, so with the single buffer slot taken the event is dropped instead of
        // suspending.
        navigation.tryEmit(HomeNavigationEvent.OpenVideo(login.username))
    }

    // Dismisses the hub messages with these campaign codes, then fetches the list again.
    fun dismissCommunication(ids: List<String>) {
        viewModelScope.launch {
            // Runs in order inside one coroutine, so the refresh sees the dismissal already
            // applied.
            SetCommunicationDismissedContinuation(panelRequestService, ids)()
            panelRequestService.refreshCommunications()
        }
    }

    // The arm slider's chain (ArmingSliderHandler, UpdatePanelStatusCoroutine): the state asked for, and the loading
    // flag under which the presentation shows it until the panel's status is synced again.
    internal val panelStatusChannel: MutableSharedFlow<PanelArmStatusModel> get() = armStatus
    internal val armingLoading: MutableStateFlow<Boolean> get() = isAutomationsLoading

    // A push's call to action, as checkIntentAndSwitchPanel and changePanel name them: the home's saved
    // state, which holds the panel that the intent opening the home carried; the channel that the home's
    // call-to-action collector reads; and the flag that a call to action changed the panel (nothing in this version
    // reads it, as nothing reads panelPresentation).
    internal val currentPanelRepository = CurrentPanelRepository(savedState)
    // The same buffered channel as ctaActions, so sends here go to the home's call-to-action
    // collector under the same drop-when-full rule.
    internal val dismissOnPanelChange: SendChannel<NavigationDestination?> get() = ctaActions
    internal val panelStatusState = MutableStateFlow(false)
}
