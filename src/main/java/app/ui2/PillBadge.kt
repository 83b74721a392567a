/*
 * Draws a text as a pill-shaped badge inside JupiterContext, with colors chosen by PillStyle. The
 * style picks the background color, and the same style together with the inverted flag picks the
 * text color. Both are applied to a single Text whose modifier clips, fills and pads it.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.Corners
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.PillStyle

@Composable
fun PillBadge(
    text: String,
    modifier: Modifier = Modifier,
    style: PillStyle = PillStyle.NEUTRAL,
    inverted: Boolean = true,
) {
    JupiterContext {
        val shape = RoundedCornerShape(Corners.pill)
        // The clip is applied before the background so the fill takes the pill corners.
        val baseModifier = modifier.clip(shape)
        // The background comes only from style. Four styles use content or status colors as the
        // fill rather than a surface color.
        val backgroundColor = when (style) {
            PillStyle.NEUTRAL ->
                AppTheme.colors.surface.primary

            PillStyle.NEUTRAL_SECONDARY ->
                AppTheme.colors.surface.tertiary

            PillStyle.NEUTRAL_TERTIARY ->
                AppTheme.colors.content.primary

            PillStyle.INFORMATIVE ->
                AppTheme.colors.content.accent

            PillStyle.ERROR ->
                AppTheme.colors.content.error

            PillStyle.WARNING ->
                AppTheme.colors.warning.primary

            PillStyle.SUCCESS ->
                AppTheme.colors.success.primary
        }
        // The background is drawn before the padding, so the 8 dp by 3 dp padding is filled with
        // the pill color and the text sits inside it.
        val finalModifier = baseModifier
            .background(backgroundColor)
            .wrapContentSize()
            .padding(horizontal = 8.dp, vertical = 3.dp)
        // Line height is 1.4 times the label font size, so a 12 sp label gets a 16.8 sp line.
        val textStyle = AppTheme.typography.label.let { it.copy(lineHeight = it.fontSize * 1.4f) }
        // The styles whose fill is a content color take surface.primary for text, swapping the
        // usual roles. WARNING uses its own onStatus color.
        val textColor = when (style) {
            PillStyle.NEUTRAL,
            PillStyle.NEUTRAL_SECONDARY,
            -> {
                // Only NEUTRAL and NEUTRAL_SECONDARY read inverted. The default of true gives
                // content.secondary, and false gives content.tertiary.
                if (inverted) {
                    AppTheme.colors.content.secondary
                } else {
                    AppTheme.colors.content.tertiary
                }
            }

            PillStyle.NEUTRAL_TERTIARY,
            PillStyle.INFORMATIVE,
            PillStyle.ERROR,
            PillStyle.SUCCESS,
            -> {
                AppTheme.colors.surface.primary
            }

            PillStyle.WARNING ->
                AppTheme.colors.onStatus.warning.primary
        }
        Text(
            text = text,
            modifier = finalModifier,
            color = textColor,
            style = textStyle,
        )
    }
}
