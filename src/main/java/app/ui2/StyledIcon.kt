package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.panel.ui.AppTheme

/** The tone of a [StyledIcon]: an accepting (positive) or a refusing (negative) choice. */
enum class IconStyle { Positive, Negative }

/** A decorative icon tinted by its [style]: the accent colour when positive, the error colour when negative. */
@Composable
fun StyledIcon(painter: Painter, style: IconStyle, modifier: Modifier = Modifier) {
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = when (style) {
            IconStyle.Positive -> AppTheme.colors.content.accent
            IconStyle.Negative -> AppTheme.colors.content.error
        },
    )
}
