/*
 * On layout, stores the node origin's root-space x minus offset into armedTotalValue, truncating
 * toward zero; for example, x 152.7 with offset 40 gives 112.
 */
package app.arm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class PositionOffsetSetter(
    private val offset: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        val pixelOffset = coords.localToRoot(Offset.Zero).x
        armedTotalValue = pixelOffset
            .toInt() - offset.toInt()
    }
}
