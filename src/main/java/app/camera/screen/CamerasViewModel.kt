/*
 * Loads the camera model on creation and again on each refresh, and publishes Loading followed by
 * Success or Error through the Compose state in mutableState. The last model that loaded
 * successfully is cached, so setCheckingPanelStatus can rebuild a Success state around it without
 * fetching again. Panel status and call-support events are exposed as StateFlows.
 */
package app.camera.screen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.MiniAppTracker
import app.panel.usecase.PmsSyncUseCase
import camera.GetCamerasUseCase
import camera.getCamerasContinuation
import com.selvozo.models.error.ApiError
import com.selvozo.domain.camera.model.LanreDexCamerasModel
import com.selvozo.domain.panel.model.PhotoCameraModel
import com.selvozo.models.Login
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import result.Result

class CamerasViewModel(
  val photoCameras: List<PhotoCameraModel>,
  pmsSyncUseCase: PmsSyncUseCase,
  private val repository: GetCamerasUseCase,
  private val login: Login,
  private val tracker: MiniAppTracker,
) : ViewModel() {
  /**
   * Eager sharing starts collecting at construction. The value stays null until the first non-null
   * getOrNull() result, and later null results are skipped rather than clearing it.
   */
  val panel =
    pmsSyncUseCase.panelFlow().mapNotNull { it.getOrNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Written only on success, so a failed reload leaves the previous model here for
   * setCheckingPanelStatus to reuse.
   */
  private var lanreDexCameras: LanreDexCamerasModel? = null

  val mutableState = mutableStateOf<CamerasUiState>(CamerasUiState.Loading)

  val mutableEvent = MutableStateFlow<CameraEvent>(CameraEvent.None)

  init {
    loadCameras()
  }

  private fun loadCameras() {
    viewModelScope.launch {
      emitState(CamerasUiState.Loading)

      val nextState =
        when (val result = getCamerasContinuation(photoCameras, repository)) {
          is Result.Success -> {
            lanreDexCameras = result.value as LanreDexCamerasModel
            CamerasUiState.Success(data = result.value as LanreDexCamerasModel)
          }
          is Result.Failure -> CamerasUiState.Error(result.error as ApiError)
        }

      emitState(nextState)
    }
  }

  fun setCheckingPanelStatus(isCheckingPanelStatus: Boolean) {
    // Does nothing until a load has succeeded, and every call resets showInternetToast to false.
    val cameras = lanreDexCameras
    if (cameras != null) {
      emitState(
        CamerasUiState.Success(
          data = cameras,
          showInternetToast = false,
          isCheckingPanelStatus = isCheckingPanelStatus,
        )
      )
    }
  }

  fun emitState(state: CamerasUiState) {
    mutableState.value = state
  }

  // Cameras: what CamerasFragment calls on the screen's pull-to-refresh and its help link
  fun refresh() = loadCameras()

  fun onLinkClick() {
    // No event is set when the login has no customer service number.
    login.customerServiceNumber?.let { mutableEvent.value = CameraEvent.CallSupport(it) }
  }
}
