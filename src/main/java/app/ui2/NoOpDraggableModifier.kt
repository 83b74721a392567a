package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import swipe.anchored.DraggableModifierFactory

internal class NoOpDraggableModifier : DraggableModifierFactory {
    /**
     * Returns a fresh Modifier, dropping the modifier passed in and never invoking either callback.
     */
    override fun create(
        modifier: Modifier,
        onDragStart: (Offset) -> Unit,
        onDragStop: (Velocity) -> Unit
    ): Modifier = Modifier
}
