/*
 * Holds a list item's parameters and, when invoked, renders ListItemHost with a remembered click
 * action, filled by the composable that TextFieldLambda2 builds and calls at once.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.panel.ui.AppTheme
import swipe.anchored.DraggableModifierFactory
import app.ui2.ListItemHost
import app.ui2.TextFieldLambda2
import app.ui2.ConditionalAction

internal class ToggleContent(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val shape: Shape,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val draggable: DraggableModifierFactory,
    private val label: String,
    private val itemEnabled: Boolean,
    private val itemModifier: Modifier.Companion
) {
    @Composable
    operator fun invoke(
        p1: AppTheme
    ) {
        // Rebuilt only when enabled or onClick changes, and it must be a () -> Unit for the cast.
        // ListItemHost gets this wrapper, while TextFieldLambda2 gets the raw onClick.
        val action = remember(enabled, onClick) { ConditionalAction(onClick, enabled) }
        ListItemHost(enabled, modifier, shape, selected, action as () -> Unit) {
            TextFieldLambda2(
                onClick,
                draggable,
                label,
                itemEnabled,
                itemModifier,
                shape
            )()
        }
    }
}
