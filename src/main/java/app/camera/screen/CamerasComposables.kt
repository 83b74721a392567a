/*
 * Renders the camera screen in fixed sample states for previews. Each nested object's invoke()
 * builds a CamerasUiState.Success holding one first-floor living room with two cameras, one with
 * arrived false and one with arrived true. It pairs that state with a panel in ArmedTotal and
 * passes both to CameraScreen with callbacks that do nothing. The three objects differ only in
 * their sample data and flags, so each one shows a single variant of the screen. contentLambda
 * lets callers reuse ErrorSnackbar wherever a slot takes snackbar content.
 */
package app.camera.screen

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui2.ErrorSnackbar
import com.selvozo.domain.camera.model.FloorCamerasModel
import com.selvozo.domain.camera.model.LanreDexCameraModel
import com.selvozo.domain.camera.model.LanreDexCamerasModel
import com.selvozo.domain.camera.model.RoomCamerasModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.lanredex.PlaceKey

/**
 * Groups the preview objects. Each object declares an operator invoke, so it can be called like a
 * composable function.
 */
object CamerasComposables {

  /**
   * Baseline variant, with isNightTime, showInternetToast and isCheckingPanelStatus all false.
   */
  object CamerasPreviewDefault {

    @Composable
    operator fun invoke() {
      // Both cameras sit in one room, so a single room renders one camera for each arrived value:
      // camera 1 is false and camera 2 is true.
      val state =
        CamerasUiState.Success(
          data =
            LanreDexCamerasModel(
              isNightTime = false,
              floorList =
                listOf(
                  FloorCamerasModel(
                    placeKey = PlaceKey._1ST_FLOOR_PLACE,
                    roomList =
                      listOf(
                        RoomCamerasModel(
                          placeKey = PlaceKey.LIVING_ROOM_PLACE,
                          cameras =
                            listOf(
                              LanreDexCameraModel(
                                cameraId = "1",
                                roomName = "Room name 1",
                                arrived = false,
                              ),
                              LanreDexCameraModel(
                                cameraId = "2",
                                roomName = "Room name 2",
                                arrived = true,
                              ),
                            ),
                        )
                      ),
                  )
                ),
            ),
          showInternetToast = false,
          isCheckingPanelStatus = false,
        )

      // ArmedTotal is the panel state in every preview; only the camera state varies between them.
      val panel = PanelStatusModel(armStatus = PanelArmStatusModel.ArmedTotal)
      // remember keeps each no-op lambda as the same instance across recompositions, so the
      // callbacks passed to CameraScreen do not change between frames.
      CameraScreen(
        state = state,
        panel = panel,
        onPlaceholderTap = remember { { _, _ -> } },
        onBackPressed = remember { {} },
        onNavigateToSystemAccess = remember { {} },
        onSkipCameras = remember { {} },
      )
    }
  }

  /**
   * Same structure as the baseline, but both room names are Test and isNightTime is left at the
   * model's default.
   */
  object CamerasPreviewTest {

    @Composable
    operator fun invoke() {
      val state =
        CamerasUiState.Success(
          data =
            LanreDexCamerasModel(
              floorList =
                listOf(
                  FloorCamerasModel(
                    placeKey = PlaceKey._1ST_FLOOR_PLACE,
                    roomList =
                      listOf(
                        RoomCamerasModel(
                          placeKey = PlaceKey.LIVING_ROOM_PLACE,
                          cameras =
                            listOf(
                              LanreDexCameraModel(
                                cameraId = "1",
                                roomName = "Test",
                                arrived = false,
                              ),
                              LanreDexCameraModel(cameraId = "2", roomName = "Test", arrived = true),
                            ),
                        )
                      ),
                  )
                ),
            ),
          showInternetToast = false,
          isCheckingPanelStatus = false,
        )

      val panel = PanelStatusModel(armStatus = PanelArmStatusModel.ArmedTotal)
      CameraScreen(
        state = state,
        panel = panel,
        onPlaceholderTap = remember { { _, _ -> } },
        onBackPressed = remember { {} },
        onNavigateToSystemAccess = remember { {} },
        onSkipCameras = remember { {} },
      )
    }
  }

  /**
   * Differs from the baseline only in isCheckingPanelStatus being true, which renders the screen
   * while a panel status check is in progress; showInternetToast stays false.
   */
  object CamerasPreviewWithToast {

    @Composable
    operator fun invoke() {
      val state =
        CamerasUiState.Success(
          data =
            LanreDexCamerasModel(
              isNightTime = false,
              floorList =
                listOf(
                  FloorCamerasModel(
                    placeKey = PlaceKey._1ST_FLOOR_PLACE,
                    roomList =
                      listOf(
                        RoomCamerasModel(
                          placeKey = PlaceKey.LIVING_ROOM_PLACE,
                          cameras =
                            listOf(
                              LanreDexCameraModel(
                                cameraId = "1",
                                roomName = "Room name 1",
                                arrived = false,
                              ),
                              LanreDexCameraModel(
                                cameraId = "2",
                                roomName = "Room name 2",
                                arrived = true,
                              ),
                            ),
                        )
                      ),
                  )
                ),
            ),
          showInternetToast = false,
          isCheckingPanelStatus = true,
        )

      val panel = PanelStatusModel(armStatus = PanelArmStatusModel.ArmedTotal)
      CameraScreen(
        state = state,
        panel = panel,
        onPlaceholderTap = remember { { _, _ -> } },
        onBackPressed = remember { {} },
        onNavigateToSystemAccess = remember { {} },
        onSkipCameras = remember { {} },
      )
    }
  }

  /**
   * Typed as a composable lambda taking SnackbarData, so it can be handed as is to a snackbar
   * host's content parameter.
   */
  val contentLambda: @Composable (SnackbarData) -> Unit = { ErrorSnackbar(it) }
}
