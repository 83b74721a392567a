/*
 * Wraps a Material 3 Card in a rounded shape with theme colors picked by a card color style. The
 * caller's modifier is chained after a medium-radius clip. The style chooses the container and
 * content colors from AppTheme. The optional border and the column content go straight to Card.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.material3.CardDefaults
import app.panel.ui.AppTheme
import app.panel.ui.CornerRadius
import com.selvozo.jupiter.component.JupiterCardColorStyle

@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    style: JupiterCardColorStyle = JupiterCardColorStyle.Default,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(CornerRadius.medium)
    // The clip comes first and the caller's modifier is chained after it, so anything the caller
    // adds is drawn inside the rounded corners.
    val finalModifier = Modifier.clip(shape).then(modifier)
    // Every style keeps content.primary as the content color. Only the container changes:
    // surface.secondary for Default, surface.disabled for Disabled and surface.primary for
    // Outlined.
    val resolvedColors = when (style) {
        JupiterCardColorStyle.Default ->
            CardDefaults.cardColors(
                containerColor = AppTheme.colors.surface.secondary,
                contentColor = AppTheme.colors.content.primary,
            )

        JupiterCardColorStyle.Disabled ->
            CardDefaults.cardColors(
                containerColor = AppTheme.colors.surface.disabled,
                contentColor = AppTheme.colors.content.primary,
            )

        JupiterCardColorStyle.Outlined ->
            CardDefaults.cardColors(
                containerColor = AppTheme.colors.surface.primary,
                contentColor = AppTheme.colors.content.primary,
            )
    }
    Card(
        modifier = finalModifier,
        colors = resolvedColors,
        border = border,
        content = content,
    )
}
