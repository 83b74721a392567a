/*
 * Gathers the panel's installation status, panel status and doors-and-windows data from the
 * repository and exposes them as LiveData or flows. Installation status merges the panel's own
 * value with manually emitted events, drops repeats, and is mirrored into SavedStateHandle so that
 * a recreated instance starts from the last stored value. Panel status is fetched again for each
 * new panel or trigger, and each fetched status starts a doors-and-windows request for the current
 * panel. The init block keeps that chain collected for the ViewModel's lifetime.
 */
package com.selvozo.crow.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cd.unwrap
import com.selvozo.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.InstallationStatus
import com.selvozo.models.PanelList
import com.selvozo.services.TranslationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.selvozo.repository.PanelRepository
import wf.DirectionsRepository
import wf.PanelListService

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val panelListService: PanelListService,
    private val panelRepository: PanelRepository,
    private val directionsRepository: DirectionsRepository?,
    private val translations: TranslationService
) : ViewModel() {

    // showLoading tells whether fetching the panel status shows the loading indicator.
    enum class PanelStatusTrigger(val showLoading: Boolean) {
        /**
         * ArmingNotification fetches skip both showLoading steps around getPanelStatus. Default
         * runs them and is used both for the initial emission and by refreshPanelStatus.
         */
        ArmingNotification(showLoading = false),
        Default(showLoading = true)
    }

    private val panelListMutable = MutableLiveData<PanelList>()
    val panelList: LiveData<PanelList> = panelListMutable
    private val loadingState = MutableLiveData(false)
    val isLoading = panelRepository.observeLoading().asLiveData()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails. Only the newest status is kept and
     * replayed to a late subscriber.
     */
    val installationStatusEvents = MutableSharedFlow<InstallationStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val panelFlow = panelRepository.observePanel()
    val panelLiveData = panelFlow.asLiveData()

    /**
     * After the last subscriber leaves, the upstream stays alive for 5 s. The Long.MAX_VALUE
     * replay expiry keeps the last value cached after it stops, so a resubscriber sees the
     * previous status at once.
     */
    val installationStatusFlow: Flow<InstallationStatus> = merge(
        panelFlow.unwrap().map { it.installationStatus },
        installationStatusEvents
    )
        .distinctUntilChanged()
        .onEach { savedStateHandle["installationStatus"] = it }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000L,
                replayExpirationMillis = Long.MAX_VALUE
            ),
            initialValue = savedStateHandle.get<InstallationStatus>("installationStatus")
                ?: InstallationStatus.Planned
        )

    private val statusLoadingMutable = MutableLiveData(false)
    val statusLoading: LiveData<Boolean> = statusLoadingMutable
    /**
     * The initial Default emission, held in the replay slot, lets combine start as soon as the
     * first panel arrives. Emitting the same trigger again still causes a refetch, because a
     * SharedFlow does not drop duplicates.
     */
    val statusTriggers = MutableSharedFlow<PanelStatusTrigger>(replay = 1).apply {
        tryEmit(PanelStatusTrigger.Default)
    }
    /**
     * When a new panel or trigger arrives, mapLatest cancels any getPanelStatus call that is still
     * running.
     */
    val panelStatusFlow = combine(
        panelRepository.observePanel().unwrap(),
        statusTriggers
    ) { panel, trigger -> panel to trigger }
        .mapLatest { (panel, trigger) ->
            if (trigger.showLoading) statusLoadingMutable.l(true)
            val panelStatus = panelRepository.getPanelStatus(panel.panelId)
            if (trigger.showLoading) statusLoadingMutable.l(false)
            panelStatus
        }

    /**
     * panelStatusFlow is cold, so this LiveData and doorsAndWindowsFlow each run their own combine
     * and their own getPanelStatus calls.
     */
    val panelStatusLiveData = panelStatusFlow.asLiveData()

    /**
     * Each status emission is replaced by the first value of the unwrapped panel flow. If that
     * flow yields nothing, mapNotNull skips the request.
     */
    val doorsAndWindowsFlow = panelStatusFlow
        .mapNotNull { panelFlow.unwrap().firstOrNull() }
        .mapLatest { panel ->
            panelRepository.api.getDoorsAndWindows(DoorsAndWindowsRequestDto(panel.panelId))
        }

    val doorsAndWindows = doorsAndWindowsFlow.unwrap().asLiveData()

    init {
        // This empty collect keeps the doors-and-windows chain running until the ViewModel is
        // cleared, even when doorsAndWindows has no observers.
        viewModelScope.launch {
            doorsAndWindowsFlow.collect()
        }

        viewModelScope.launch(Dispatchers.b) {
            setupPushNotifications()
        }
    }

    /**
     * Emit suspends, so it runs inside launch. The Default trigger refetches the status with the
     * loading steps enabled.
     */
    fun refreshPanelStatus() {
        viewModelScope.launch {
            statusTriggers.emit(PanelStatusTrigger.Default)
        }
    }

}
