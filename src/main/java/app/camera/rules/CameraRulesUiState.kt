package app.camera.rules

import com.selvozo.models.videorecording.VideoRecordingResponse

/**
 * The all-default state means no data, no error, and not loading.
 */
internal data class CameraRulesUiState(
    val data: VideoRecordingResponse? = null,
    val automationScenario: AutomationScenario? = null,
    val apiError: ErrorMessage? = null,
    val isLoading: Boolean = false
)
