package app.camera.screen

import com.selvozo.domain.camera.model.LanreDexCamerasModel
import com.selvozo.models.error.ApiError

/**
 * Loading is shown at the start of every load; the load's result then replaces it with Success or
 * Error.
 */
sealed interface CamerasUiState {
  data object Loading : CamerasUiState

  data class Success(
    val data: LanreDexCamerasModel,
    /** Whether an internet toast can be shown */
    val showInternetToast: Boolean = false,
    /** True while a panel status check is in progress */
    val isCheckingPanelStatus: Boolean = false,
  ) : CamerasUiState

  /** This error is meant for the full-screen view */
  data class Error(val apiError: ApiError, val fullScreen: Boolean = true) : CamerasUiState
}
