package app.arm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the x position of the laid-out element in the root, less [offset],
 * as the disarmed slider position.
 */
internal class OffsetCaptureCallback(
    private val offset: Int
): Function1<LayoutCoordinates, Unit> {

    /**
     * Root x is truncated to whole pixels. For example, x 120.7 with offset 16 stores 104.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        disarmedValue = coordinates.localToRoot(Offset.Zero).x.toInt() - offset
    }
}
