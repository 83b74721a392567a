package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import swipe.anchored.DraggableModifierFactory

internal class TextFieldLambda2(private val onClick: (() -> Unit)?, private val item: DraggableModifierFactory, private val label: String, private val enabled: Boolean, private val modifier: Modifier, private val shape: Shape) {

    @Composable
    operator fun invoke() {
        // Falls back to a remembered no-op click handler, so recompositions pass
        // ReorderableListItem the same instance.
        val action = onClick ?: remember { {} }
        ReorderableListItem(item, label, enabled, modifier, shape, action)
    }
}
