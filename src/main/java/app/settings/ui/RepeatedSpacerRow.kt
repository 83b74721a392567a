/*
 * Draws count equal-width bars, each 4dp thick with rounded ends, tinting the leading ones with
 * the accent colour and the rest with the secondary background.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun AppTheme.RepeatedSpacerRow(modifier: Modifier, count: Int, accentCount: Int) {

    Row(
        modifier = modifier
    ) {
        // A count of zero or less gives an empty range, so the row stays empty.
        for (i in 0..<count) {
            // Only the last bar lacks the 10dp end padding, so gaps fall between bars. The check i
            // <= accentCount is inclusive: count 5 and accentCount 2 accent bars 0, 1 and 2.
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = if (i >= count - 1) 0.dp else 10.dp)
                    .clip(RoundedCornerShape(4.dp)),
                thickness = 4.dp,
                color = if (i <= accentCount)
                    colors.accent.primary
                else
                    colors.background.secondary
            )
        }
    }
}
