/*
 * Draws a pill-shaped clickable button with a leading icon and a skip label. While loading, the
 * icon is replaced by a small spinner, and the border and content color drop to the tertiary tone.
 */
package app.automation.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import com.selvozo.R

@Composable
fun SkipButtonRow(
    loading: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors()
    // The border and contentColor both use this value, so loading dims the outline and the label
    // together. The spinner keeps colors.content.primary.
    val primaryColor = if (loading) colors.content.tertiary else colors.content.primary

    // clip comes before clickable, so the press ripple stays inside the same 64 dp rounded shape
    // the Surface draws. With a minimum height of 32 dp plus 8 dp of vertical padding, 64 dp
    // corners make the ends fully round.
    Surface(
        modifier = Modifier
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(64.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(64.dp),
        color = colors.surface.primary,
        contentColor = primaryColor,
        border = BorderStroke(2.dp, primaryColor),
    ) {
        Row(
            modifier = Modifier
                .padding(start = 14.dp, top = 4.dp, end = 20.dp, bottom = 4.dp)
                .defaultMinSize(minWidth = 120.dp, minHeight = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner and the icon share this modifier, so both fill the same 16 dp box with
            // an 8 dp gap. This keeps the label from shifting when loading toggles.
            val iconModifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)

            if (loading) {
                CircularProgressIndicator(
                    modifier = iconModifier,
                    color = colors.content.primary,
                    strokeWidth = 2.dp,
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.skip_button_row_painter),
                    contentDescription = null,
                    modifier = iconModifier,
                )
            }

            val lbl = R.string.skip_button_row_lbl
            Text(
                text = AppTheme.getString(lbl),
                modifier = Modifier.testTag("skip-lbl"),
                style = AppTheme.typography().label
            )
        }
    }
}
