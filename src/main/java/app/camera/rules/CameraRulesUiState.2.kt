package app.camera.rules

import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingResponse

/**
 * Fields left out fall back to no error and not loading.
 */
data class CameraRulesUiState(
    val data : VideoRecordingResponse?,
    val automationScenario: AutomationScenario? = null,
    val apiError: ApiError? = null,
    val isLoading: Boolean = false
)
