/*
 * Draws a full-width list item surface whose click handling and background follow the item state.
 * Clicking works only in the DEFAULT state, and ripple feedback appears only when hasIcon is set.
 * The background color prefers the disabled color, then the highlight color, then the secondary
 * surface.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.panel.ui.AppTheme
import app.paging.withGraphicsLayerBrush
import com.selvozo.jupiter.component.JupiterListItemState

class ListItemContent(
    private val state: JupiterListItemState,
    private val modifier: Modifier,
    private val shape: Shape,
    private val hasIcon: Boolean,
    private val onClick: () -> Unit,
    private val highlighted: Boolean,
    private val content: @Composable () -> Unit
) : @Composable (AppTheme) -> Unit {

    @Composable
    override fun invoke(jupiterContext: AppTheme) {
        // Any state other than DEFAULT, including DISABLED, turns clicking off.
        val interactive = state == JupiterListItemState.DEFAULT
        val mods = modifier.fillMaxWidth().withGraphicsLayerBrush(shape = shape)
        val indication = if (hasIcon) ripple() else null
        // Remembered so that the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // Rebuilt only when interactive or onClick changes; other recompositions reuse the
        // existing action object.
        val onClickAction = remember(interactive, onClick) { ConditionalAction2(interactive, onClick, 0) }
        val clickable = mods.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = interactive,
            onClick = { onClickAction() },
        )
        val backgroundColor: Color =
            when {
                // DISABLED is checked first, so a disabled item that is also highlighted still
                // gets the disabled color.
                state == JupiterListItemState.DISABLED -> AppTheme.colors.surface.disabled
                highlighted -> AppTheme.colors.highlight.background
                else -> AppTheme.colors.surface.secondary
            }

        Surface(
            modifier = clickable,
            color = backgroundColor,
            content = content,
        )
    }
}
