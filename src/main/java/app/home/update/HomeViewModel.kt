/*
 * Drives the home screen's panel state, turning use-case results into LiveData for the UI. Startup
 * restores a saved panel id, then loads the panel list, which in turn fetches the current panel
 * and syncs panel statuses. Panel results travel through shared flows that feed several LiveData
 * streams, and a successful fetch also writes the panel id into the saved state. Arming, annex and
 * lock commands each return a fresh LiveData that a launched coroutine fills.
 */
package app.home.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ixrivia.LockEventUseCase
import app.domain.core.LogoutUseCase
import app.localstore.RealTranslationService
import app.media.SingleLiveEvent
import app.pairing.PairingDependencies
import app.panel.usecase.PmsActivatePanelInvoke
import app.panel.usecase.PmsArmingPanelUseCase
import app.panel.usecase.PmsGetPanelListUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsLoadNewPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import result.Result
import app.tracking.TrackingListener
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.LockingEvent
import com.selvozo.models.commands.AnnexCommand
import com.selvozo.models.commands.ArmCommand
import com.selvozo.models.commands.CodeCommand
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.tc.ui.home.model.PanelStatusPresentation
import com.selvozo.trackingutils.ArmStatusEvent
import com.selvozo.trackingutils.ArmStatusEvent.ArmStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class HomeViewModel internal constructor(
    internal val panelRepository: PairingDependencies,
    internal val lockingUseCase: PmsArmingPanelUseCase,
    private val panelListUseCase: PmsGetPanelListUseCase,
    internal val panelUseCase: PmsSyncUseCase,
    private val panelStatusUseCase: PmsGetPanelUseCase,
    internal val sessionUseCase: PmsLoadNewPanelUseCase,
    internal val lockEventUseCase: LockEventUseCase,
    private val signOutUseCase: LogoutUseCase,
    private val savedStateHandle: SavedStateHandle,
    internal val trackingUtil: TrackingListener,
    internal val preferences: RealTranslationService,
) : ViewModel() {

    /**
     * The UI reads only the read-only getters below; the ViewModel writes only to the underscored
     * backing fields.
     */
    private val _navigation = SingleLiveEvent<UpdateOutcome>()
    val navigation: SingleLiveEvent<UpdateOutcome> get() = _navigation
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading
    private val _errors = SingleLiveEvent<ApiError>()
    val errors: SingleLiveEvent<ApiError> get() = _errors
    private val _panelList = MutableLiveData<List<PanelListItemModel>>()
    val panelList: LiveData<List<PanelListItemModel>> get() = _panelList
    private val _loadingPanel = MutableStateFlow(false)
    private val loadingPanel: Flow<Boolean> get() = _loadingPanel
    val loadingPanelLiveData: LiveData<Boolean> = _loadingPanel.asLiveData()
    /**
     * With no replay, a value emitted while no observer is active on the LiveData is not delivered
     * later.
     */
    private val panelIdChannel: MutableSharedFlow<ApiError> = MutableSharedFlow()
    val panelIdLiveData = panelIdChannel.asLiveData()
    private val panelChannel = MutableSharedFlow<Result<ApiError, PanelModel>>()
    val panelLiveData: LiveData<PanelPresentation> = panelChannel.map { result ->
        PanelPresentation.from(result)
    }.asLiveData()
    private val getPanelChannel: MutableSharedFlow<PanelModel> = MutableSharedFlow()
    /**
     * onEach runs inside the LiveData's collection, so the id is written to the saved state only
     * while getPanelLiveData has an active observer.
     */
    val getPanelLiveData: LiveData<PanelModel> = getPanelChannel.onEach {
        savedStateHandle[PANEL_ID] = it.id
    }.asLiveData()
    internal val statusLoadingFlow = MutableStateFlow(false)
    private val loadingPanelStatus: Flow<Boolean> get() = statusLoadingFlow
    val loadingPanelStatusLiveData = statusLoadingFlow.asLiveData()
    /**
     * True while either the panel fetch or a highlighted status sync runs; both start false, so
     * the initial value is false.
     */
    private val combinedLoading = loadingPanel.combine(loadingPanelStatus) { result1, result2 ->
        result1 || result2
    }
    val combinedLoadingLiveData = combinedLoading.asLiveData()
    /**
     * Status updates come only from the sync use case's flow, so calling syncPanels is what
     * refreshes panelStatusLiveData.
     */
    private val _panelStatus = panelUseCase.panelFlow()
    val panelStatusLiveData: LiveData<PanelStatusPresentation> = _panelStatus.map { result ->
        PanelStatusPresentation.from(result)
    }.asLiveData()

    init {
        // The id written by getPanelLiveData survives process death, so a restored ViewModel can
        // recheck that panel before the list reload finishes.
        savedStateHandle.get<String>(PANEL_ID)?.let { panelId ->
            viewModelScope.launch {
                checkForPanelSavedState(this@HomeViewModel, panelId)
            }
        }
        // Passing false starts the chain getPanelList, then getPanel, then syncPanels, without the
        // first-time flag.
        getPanelList(false)
        viewModelScope.launch(Dispatchers.IO) { updateTranslations() }
    }

    /**
     * Each call returns a new LiveData that is empty until the launched coroutine posts its
     * outcome, so the caller must observe the returned instance.
     */
    fun sendCommand(command: CodeCommand): MutableLiveData<PanelResult> {
        // Records the tracking event before dispatch. Lock and unlock commands fall to else, so
        // they are not tracked.
        when (command) {
            is ArmCommand.ArmFully -> ArmStatusEvent(ArmStatus.TOTAL).also(trackingUtil::onError)
            is ArmCommand.ArmPartial -> ArmStatusEvent(ArmStatus.PARTIAL).also(trackingUtil::onError)
            is ArmCommand.Disarm -> ArmStatusEvent(ArmStatus.DISARM).also(trackingUtil::onError)
            is AnnexCommand.ArmAnnex -> ArmStatusEvent(ArmStatus.ARM_ANNEX).also(trackingUtil::onError)
            is AnnexCommand.DisarmAnnex -> ArmStatusEvent(ArmStatus.DISARM_ANNEX).also(trackingUtil::onError)
            else -> Unit
        }

        // The branches cover ArmCommand, CodeCommand.Locking and AnnexCommand with no else. For
        // example, ArmPartial is tracked as PARTIAL and dispatched as ARM_PARTIAL.
        return when (command) {
            is ArmCommand -> {
                val action = when (command) {
                    is ArmCommand.ArmFully -> ArmingActionModel.ARM_FULL
                    is ArmCommand.ArmPartial -> ArmingActionModel.ARM_PARTIAL
                    is ArmCommand.Disarm -> ArmingActionModel.DISARM
                }
                MutableLiveData<PanelResult>().also { result ->
                    viewModelScope.launch {
                        changeStatusArming(this@HomeViewModel, action, command.panelCode, result)
                    }
                }
            }

            is CodeCommand.Locking -> {
                val panelCode = command.panelCode
                // The serial, not the panel code, identifies the lock in the event; the panel code
                // goes to changeStatusLock separately.
                val event = when (command) {
                    is CodeCommand.Locking.Lock -> LockingEvent.Lock(command.serial)
                    is CodeCommand.Locking.Unlock -> LockingEvent.Unlock(command.serial)
                }
                MutableLiveData<PanelResult>().also { result ->
                    viewModelScope.launch {
                        changeStatusLock(this@HomeViewModel, panelCode, event, result)
                    }
                }
            }

            is AnnexCommand -> {
                val action = when (command) {
                    is AnnexCommand.ArmAnnex -> ArmingActionModel.ARM_ANNEX
                    is AnnexCommand.DisarmAnnex -> ArmingActionModel.DISARM_ANNEX
                }
                MutableLiveData<PanelResult>().also { result ->
                    viewModelScope.launch {
                        changeStatusArming(this@HomeViewModel, action, command.panelCode, result)
                    }
                }
            }
        }
    }

    fun getPanel(isFirst: Boolean) {
        viewModelScope.launch {
            // The flag is cleared only after all emits return, so the combined loader covers the
            // whole fetch and sync.
            _loadingPanel.value = true
            val result = panelStatusUseCase.fetchPanel(isFirst)
            // The raw result is emitted before branching, so panelLiveData shows failures as well
            // as successes.
            panelChannel.emit(result)
            if (result is Result.Success) {
                getPanelChannel.emit(result.value)
                // A status sync runs only after a successful fetch, so statuses follow the panel
                // just loaded.
                panelUseCase.syncPanels()
            } else {
                // The branch treats every non-success as Failure, so the code assumes Success and
                // Failure are the only outcomes.
                result as Result.Failure
                panelIdChannel.emit(result.error)
            }
            _loadingPanel.value = false
        }
    }

    fun getPanelList(isFirst: Boolean) {
        viewModelScope.launch {
            _loading.value = true
            val result = panelListUseCase()
            if (result is Result.Success) {
                _panelList.value = result.value
                // getPanel launches its own coroutine, so _loading turns false before the panel
                // fetch ends; loadingPanelLiveData covers that fetch.
                getPanel(isFirst)
            } else {
                result as Result.Failure
                // A failed list load stops the chain here: no panel fetch or status sync follows.
                _errors.value = result.error
            }
            _loading.value = false
        }
    }

    /**
     * Syncs the panel statuses; panelStatusLiveData follows the use case's flow. Only a highlighted
     * refresh shows the status loader.
     */
    suspend fun loadPanelStatus(highlight: Boolean) {
        // A silent refresh, with highlight false, still updates statuses but leaves the loader
        // untouched.
        if (highlight) statusLoadingFlow.value = true
        panelUseCase.syncPanels()
        if (highlight) statusLoadingFlow.value = false
    }

    /**
     * Activates the selected panel; on success the panel list is reloaded. Returns whether it succeeded.
     */
    suspend fun activatePanel(): Boolean {
        // A new activation use case is built from panelRepository on each call.
        val result = PmsActivatePanelInvoke(panelRepository)()
        // The reload uses the first-time flag and is launched, not awaited, so true is returned
        // before the new list arrives.
        if (result is Result.Success) getPanelList(true)
        return result is Result.Success
    }

    suspend fun signOut() {
        signOutUseCase()
        // Navigation is posted only after the logout use case returns normally.
        _navigation.value = UpdateOutcome.Success
    }

    /** Whether the working panel's screen found the panel no longer being installed (SettingsActionHandler kind 5). */
    val installationNotWorking = MutableLiveData(false)

    /** Whether the working panel's screen found no installation for the panel (SettingsActionHandler kind 5). */
    val missingInstallation = MutableLiveData(false)

    /**
     * Setting false hides the notice again, so the screen owns both showing and dismissing it.
     */
    fun showInstallationNotWorking(show: Boolean) {
        installationNotWorking.value = show
    }

    /**
     * Same show-and-dismiss contract as showInstallationNotWorking, but for missingInstallation.
     */
    fun showMissingInstallation(show: Boolean) {
        missingInstallation.value = show
    }

    companion object {
        /**
         * This one key links the write in getPanelLiveData to the read in init.
         */
        private const val PANEL_ID = "panel_id"
    }
}
