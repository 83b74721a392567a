/*
 * Lays out a snackbar body as one vertically centred row: a fixed-size icon tinted with iconTint,
 * followed by the message held in SnackbarData and styled from the theme. Both children carry test
 * tags that also pass through exposeTestTag.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.Spacing
import app.util.exposeTestTag

/**
 * Snackbar content: the tinted icon followed by the message, vertically centred in one row.
 */
@Composable
internal fun SnackbarIconMessage(
    icon: Painter,
    iconTint: Color,
    data: SnackbarData,
    theme: AppTheme
) {
    // The layout modifier measures the row with the unchanged constraints and reports exactly the
    // measured width and height. The row therefore takes only the size its children need.
    Row(
        modifier = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                // The content is placed at the origin. With x = 0 and a layout as wide as the
                // content, placeRelative lands in the same spot in both LTR and RTL.
                placeable.placeRelative(0, 0)
            }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription the icon is not announced on its own. The message text
        // carries the meaning.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(Spacing.icon).testTag("Snackbar.Icon").exposeTestTag(),
            tint = iconTint,
        )
        // A 12dp start gap separates the message from the icon. After five lines the text is cut
        // with an ellipsis. TextAlign.Start overrides any alignment in the body style, so RTL text
        // aligns right.
        Text(
            text = data.visuals.message,
            modifier = Modifier.padding(start = 12.dp).testTag("Snackbar.Message").exposeTestTag(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = theme.typography.body.copy(textAlign = TextAlign.Start),
        )
    }
}
