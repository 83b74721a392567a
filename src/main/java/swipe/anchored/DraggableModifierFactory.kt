/*
 * Wraps a Modifier with drag handling that reports an Offset when a drag starts and a Velocity
 * when it stops.
 */
package swipe.anchored

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

interface DraggableModifierFactory {
    fun create(
        modifier: Modifier,
        onDragStart: (Offset) -> Unit,
        onDragStop: (Velocity) -> Unit,
    ): Modifier
}
