package app.arm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the x position of the laid-out element in the root, less [offset],
 * as the partially armed slider position.
 */
internal class SwitchOffsetCaptureCallback(
    private val offset: Int
): Function1<LayoutCoordinates, Unit> {

    /**
     * Root x is truncated to whole pixels. For example, x 88.9 with offset 8 stores 80.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        armedPartialValue = coordinates.localToRoot(Offset.Zero).x.toInt() - offset
    }
}
