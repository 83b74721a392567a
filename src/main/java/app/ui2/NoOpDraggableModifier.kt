package app.ui2

import androidx.compose.ui.Modifier
import swipe.anchored.DraggableModifierFactory

internal class NoOpDraggableModifier : DraggableModifierFactory {
    /**
     * Returns a fresh Modifier, dropping the receiver chain and never invoking either callback.
     */
    override fun Modifier.create(
        onDragStarted: Function1<Any?, Unit>,
        onDragStopped: Function1<Any?, Unit>
    ): Modifier = Modifier
}
