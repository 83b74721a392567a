package holder

import camera2.CameraService
import javax.inject.Inject

/**
 * Gives the camera screens' view models the app's [CameraService].
 */
class CameraServiceHolder @Inject constructor(
    val service: CameraService,
)
