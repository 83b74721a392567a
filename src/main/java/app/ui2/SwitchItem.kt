/*
 * Wraps content in a Material 3 Surface that is clipped to a shape and handles clicks, inside
 * JupiterContext, whose colours choose the surface colour. The enabled flag both gates the click
 * and selects the colour.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.panel.ui.JupiterContext
import modifiers.clipShape

/**
 * Clickable surface clipped to [shape]; its colour follows [enabled] and the ripple is shown
 * only when [withRipple] is set.
 */
@Composable
internal fun SwitchItem(
    modifier: Modifier,
    shape: Shape,
    withRipple: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    JupiterContext {
        // The interaction source is remembered so it survives recomposition. A null indication
        // removes all visual press feedback. onClick is forwarded only when enabled is true, the
        // same condition given to clickable. Clipping before clickable keeps the ripple inside the
        // shape.
        Surface(
            modifier = modifier
                .wrapContentSize()
                .clipShape(shape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = if (withRipple) ripple() else null,
                    enabled = enabled,
                    onClick = { if (enabled) onClick() },
                ),
            color = if (!enabled) {
                // Disabled items take the theme's disabled border colour as their background.
                colors.border.disabled
            } else {
                // Enabled items use the theme's enabled border colour.
                colors.border.enabled
            },
            content = content,
        )
    }
}
