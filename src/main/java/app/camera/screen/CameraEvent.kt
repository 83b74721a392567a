/*
 * Sealed set of camera-screen events with exactly three cases (None, CallSupport carrying a
 * number, NavigateToSnapshot carrying a camera), so exhaustive `when` checks must handle all
 * three.
 */
package app.camera.screen

import com.selvozo.domain.camera.model.LanreDexCameraModel

sealed interface CameraEvent {
    data object None : CameraEvent

    data class CallSupport(val customerServiceNumber: String) : CameraEvent

    data class NavigateToSnapshot(
        val camerasItemModel: LanreDexCameraModel,
    ) : CameraEvent
}
