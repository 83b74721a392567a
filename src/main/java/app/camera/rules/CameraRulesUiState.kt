/*
 * Immutable camera rules screen state. Every field has a default, so CameraRulesUiState() means no
 * recording, no scenario, no error and not loading.
 */
package app.camera.rules

import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingResponse

data class CameraRulesUiState(
    val data: VideoRecordingResponse? = null,
    val automationScenario: AutomationScenario? = null,
    val apiError: ApiError? = null,
    val isLoading: Boolean = false
)
