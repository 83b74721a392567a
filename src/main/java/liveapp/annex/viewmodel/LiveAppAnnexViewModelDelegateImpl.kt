/*
 * Keeps the annex view state for the live app and feeds it from the panel flow only while someone
 * collects it. Starting annexUiStateFlow launches a job that turns each panel result into a Loaded
 * annex model or an Error state. When the last subscriber goes, that job is cancelled.
 * updateAnnexState patches the loaded annex in place, and this package's extension coroutines use
 * it together with the two event flows.
 */
package liveapp.annex.viewmodel

import app.localstore.RealTranslationService
import app.panel.usecase.PmsArmingPanelUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import app.tracking.TrackingListener
import com.selvozo.crow.home.allefen.annex.model.AnnexArmState
import com.selvozo.crow.home.allefen.annex.model.AnnexArmingEvent
import com.selvozo.crow.home.allefen.annex.model.AnnexDataStatus
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.annex.model.toAnnexUiModel
import com.selvozo.crow.home.allefen.model.LiveAppError
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.AnnexEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import logging.Logger
import result.Result

internal class LiveAppAnnexViewModelDelegateImpl(
    private val liveAppViewModelScope: CoroutineScope,
    val armingUseCase: PmsSyncUseCase,
    val pmsGetPanelUseCase: PmsGetPanelUseCase,
    val pmsArmingPanelUseCase: PmsArmingPanelUseCase,
    val translationService: RealTranslationService,
    val trackingUtil: TrackingListener,
) {

    // Annex loaded panel data
    private val uiState = MutableStateFlow<LiveAppState<LiveAppAnnexUiModel>>(
        LiveAppState.Loading()
    )

    /**
     * Collector of the panel flow, replaced on each upstream start so that only one runs at a
     * time.
     */
    private var panelJob: Job? = null

    /**
     * WhileSubscribed(2) keeps the upstream, and with it panelJob, alive 2 ms after the last
     * subscriber leaves; a new subscriber inside that window does not restart it.
     */
    val annexUiStateFlow = uiState
        .onStart {
            // The collector runs in liveAppViewModelScope and is cancelled when this upstream
            // completes. Each upstream restart launches a new one in place of the previous.
            panelJob?.cancel()
            panelJob = armingUseCase.panelFlow()
                .onEach { collectAnnexState(it) }
                .launchIn(liveAppViewModelScope)
        }
        .onCompletion { panelJob?.cancel() }
        .onEach { Logger.log("Annex state: $it") }
        .stateIn(
            scope = liveAppViewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = LiveAppState.Loading()
        )

    /**
     * No replay or buffer: emit suspends until current subscribers receive the value, and a value
     * emitted with no subscriber is lost.
     */
    val _armingEvents = MutableSharedFlow<AnnexArmingEvent>()
    val armingEventFlow = _armingEvents.asSharedFlow()

    /**
     * Receives AnnexArmingFailed from OnChangeAnnexCoroutine.
     */
    val _errorEvents = MutableSharedFlow<LiveAppError>()

    /**
     * Changes only a Result state, giving every annex the status and, if newState is non-null, the
     * new arm state; Loading and Error are left alone. Example: null with Loaded keeps each
     * annex's arm state.
     */
    fun updateAnnexState(status: AnnexDataStatus, newState: AnnexArmState?) {
        uiState.update { state ->
            if (state is LiveAppState.Result<LiveAppAnnexUiModel>) {
                state.copy(state.data.map { annex ->
                    annex.copy(
                        annexArmState = newState ?: annex.annexArmState,
                        dataStatus = status,
                    )
                })
            } else {
                state
            }
        }
    }

    /**
     * Success replaces the whole state with one Loaded annex built from the panel's annex status
     * and time, overwriting any in-place update. Failure reports InitialLoadingFailure to tracking
     * and switches to Error.
     */
    private suspend fun collectAnnexState(result: Result<ApiError, PanelStatusModel>) {
        when (result) {
            is Result.Success -> {
                val panelStatus = result.value
                uiState.update {
                    LiveAppState.Result(
                        listOf(
                            LiveAppAnnexUiModel(
                                panelStatus.annexStatus.toAnnexUiModel(),
                                panelStatus.panelTime,
                                AnnexDataStatus.Loaded
                            )
                        )
                    )
                }
            }
            is Result.Failure -> {
                trackingUtil.onError(
                    AnnexEvent(AnnexEvent.AnnexAction.InitialLoadingFailure)
                )
                uiState.update {
                    LiveAppState.Error()
                }
            }
        }
    }
}
