/*
 * Renders a text label inside a box styled by a BannerVariant, within JupiterContext, whose
 * AppTheme receiver supplies the typography for the label. The Dp size is passed on only as the
 * box's border width, and minWidth sets a lower bound on the box width.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.panel.ui.JupiterContext
import app.text.adjustTextStyle as scaledTextStyle

/**
 * Shows [label] inside a badge box (ComposeWidgets.StyledButtonBox of the [type] colors) with the scaled badge text style.
 */
@Composable
internal fun LabelledContent(
    label: String,
    type: BannerVariant,
    size: Dp,
    contentPadding: PaddingValues,
    minWidth: Dp,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        // borderWidth receives the raw float of the Dp, so 2.dp arrives as 2f without its unit.
        ComposeWidgets.StyledButtonBox(
            style = type,
            borderWidth = size.value,
            modifier = modifier.defaultMinSize(minWidth = minWidth),
            padding = contentPadding,
        ) {
            // The caption style is passed to scaledTextStyle with a factor of 1f.
            Text(text = label, style = scaledTextStyle(typography.caption, 1f))
        }
    }
}
