/*
 * Placement block that passes the scope, the measurables and the placeables filled during
 * measurement to Measurer.performLayout.
 */
package app.settings.appearance

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PlaceChildren(
    val measurer: Measurer,
    val measurables: List<Measurable>,
    val placeables: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables, placeables)
    }
}
