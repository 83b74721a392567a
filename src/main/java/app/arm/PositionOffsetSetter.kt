package app.arm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.r_2

class PositionOffsetSetter(
    private val offset: Int
) : (r_2) -> Unit {
    override fun invoke(coords: r_2) {
        val pixelOffset = coords.l0(Offset.Zero).x
        // Truncates x before subtracting: x 300.7, offset 40 gives 260.
        ArmStatusUi.armedTotalValue = pixelOffset
            .toInt() - offset.toInt()
    }
}
