/*
 * Sends a camera's pause or enable choice for one automation scenario to the panel and then
 * reloads the rules, so the UI state shows what the server stored. Each call runs in
 * viewModelScope and goes through the same steps: loading state, put request, tracking, get
 * request, and finally a new state plus a one-off event on the channel. selectedVideoRecording is
 * shared between these calls and the two-argument overload, which does nothing until a selection
 * has been set. Errors from either request end the coroutine with a state carrying apiError.
 */
package app.camera.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.Result
import app.panel.usecase.PmsRepositoryHolder
import app.tracking.TrackingListener
import app.data.api.VideoRecordingApi
import com.selvozo.crow.R
import com.selvozo.models.Login
import com.selvozo.models.videorecording.VideoRecordingPutRequest
import com.selvozo.models.videorecording.VideoRecordingResponse
import com.selvozo.trackingutils.VideoEvent
import keytags.KeyTagsRepositoryImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CameraRulesViewModel(
    internal val login: Login,
    private val sessionManager : PmsRepositoryHolder,
    private val api : KeyTagsRepositoryImpl,
    private val trackingUtil: TrackingListener
) : ViewModel() {

    internal var selectedVideoRecording: VideoRecordingResponse? = null

    /**
     * The selection is still null when this runs, so the first state is loading with no recording.
     */
    val uiStateFlow = MutableStateFlow(CameraRulesUiState(selectedVideoRecording, isLoading = true))
    /**
     * This is the same MutableStateFlow object, not a read-only view, so writes through either
     * name reach every collector.
     */
    val uiState = uiStateFlow

    /**
     * Senders use trySend, which never suspends; once the buffer is full, further events are
     * dropped rather than delivered late.
     */
    val eventChannel : Channel<RulesEvent> = Channel(Channel.BUFFERED)

    fun onRuleSelected(videoRecording: VideoRecordingResponse,
        automationScenario: AutomationScenario,
        pauseStatus: Boolean) {
        viewModelScope.launch {
            uiStateFlow.value = CameraRulesUiState(selectedVideoRecording, isLoading = true)

            val panelId: String = sessionManager.pmsRepository.getPanelId()
            // The cast throws ClassCastException if api.api is not a VideoRecordingApi, which
            // fails the coroutine before any state is written.
            val response = (api.api as VideoRecordingApi).putVideoRecordingRules(
                panelId,
                VideoRecordingPutRequest(
                    videoRecording.cameraId,
                    when (automationScenario.titleRes) {
                        // A partially armed scenario sends "partialarmed" and a disarmed one sends
                        // "disarmed"; any other titleRes sends an empty mode string.
                        R.string.camera_rules_screen_partially_armed -> "partialarmed"
                        R.string.camera_rules_screen_disarmed -> "disarmed"
                        else -> ""
                    },
                    pauseStatus
                )
            )

            when (response) {
                is Result.Failure -> uiStateFlow.value =
                    CameraRulesUiState(selectedVideoRecording, apiError = response.error)
                is Result.Success -> {
                    // The tracking names differ from the request names, so partially armed is
                    // reported as "partially_armed"; other scenarios leave mode empty.
                    var mode = ""
                    when (automationScenario.titleRes) {
                        R.string.camera_rules_screen_partially_armed -> mode = "partially_armed"
                        R.string.camera_rules_screen_disarmed -> mode = "disarmed"
                    }
                    var status: String
                    status = if (pauseStatus) "pause" else "enable"
                    trackingUtil.onError(VideoEvent.CameraRuleEdit(mode, status))
                    val panelId: String = sessionManager.pmsRepository.getPanelId()
                    val apiResponse =
                        (api.api as VideoRecordingApi).getVideoRecordingRules(panelId)
                    when (apiResponse) {
                        is Result.Failure -> uiStateFlow.value =
                            CameraRulesUiState(selectedVideoRecording, apiError = apiResponse.error)
                        is Result.Success -> {
                            // The rules are read again so the state shows the server's copy,
                            // matched by the edited recording's camera. The current selection
                            // is kept when no camera matches.
                            val cameraId = videoRecording.cameraId
                            val videoRecording =
                                apiResponse.value.firstOrNull { cameraRecording -> cameraRecording.cameraId == cameraId }
                            selectedVideoRecording = videoRecording ?: selectedVideoRecording
                            uiStateFlow.value =
                                CameraRulesUiState(selectedVideoRecording)
                            uiStateFlow.value =
                                CameraRulesUiState(selectedVideoRecording)
                            // The event is sent only after the state holds the refreshed
                            // recording, so a collector reacting to it reads the new rules.
                            eventChannel.trySend(RulesEvent.UpdateVideoResponse)
                        }
                    }
                }
            }
        }
    }

    /** Opens the rule sheet for [scenario]. */
    fun onScenarioClicked(scenario: AutomationScenario) {
        uiStateFlow.value = uiStateFlow.value.copy(automationScenario = scenario)
    }

    /** Sets [scenario] paused or enabled for the selected camera; nothing without a selection. */
    fun onRuleSelected(scenario: AutomationScenario, pauseStatus: Boolean) {
        selectedVideoRecording?.let { onRuleSelected(it, scenario, pauseStatus) }
    }

    /** Link 0 calls customer service, link 1 opens the video app for more information. */
    fun onLinkClick(index: Int) {
        when (index) {
            // With no customer service number nothing is sent; any index other than 0 or 1 is
            // ignored.
            0 -> login.customerServiceNumber?.let { eventChannel.trySend(RulesEvent.CallSupport(it)) }
            1 -> eventChannel.trySend(RulesEvent.OpenVideo(login.username))
        }
    }
}
