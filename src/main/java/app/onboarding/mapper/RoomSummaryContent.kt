/*
 * Renders one padded row summarizing room temperatures. On the left is a label, with an optional
 * subtitle below it. On the right are an optional warning icon and the average temperature in
 * large text. All text uses theme colors, with the typography scaled by 1.1.
 */
package app.onboarding.mapper

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.scaledStyle
import app.panel.ui.AppTheme

@Composable
fun RoomSummaryContent(
    showWarningIcon: Boolean,
    heroIconContentDescription: String?,
    averageAmbientTemperatureValue: Int?,
    averageAmbientTemperatureText: String
) {
    // Children are vertically centered so the small label column, the icon and the large number
    // line up.
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column {
            // Label string resource
            Text(
                text = AppTheme.stringOf(R.string.room_summary_content_string_of),
                modifier = Modifier.padding(bottom = 4.dp),
                color = AppTheme.colors.content.primary,
                style = scaledStyle(AppTheme.typography.labelLarge, 1.1f)
            )
            // An empty subtitle is skipped entirely, so the column keeps only the label's height.
            if (averageAmbientTemperatureText.isNotEmpty())
                Text(
                    text = averageAmbientTemperatureText,
                    color = AppTheme.colors.content.primary,
                    style = scaledStyle(AppTheme.typography.bodyMedium.copy(lineHeight = 16.sp), 1.1f)
                )
        }

        // The weighted spacer takes all leftover width, pushing the icon and the temperature to
        // the end of the row.
        Spacer(Modifier.weight(1f))

        if (showWarningIcon) {
            // The content description may be null, and then the icon has no spoken label.
            Icon(
                painter = painterResource(R.drawable.lock_icon_temp_warning),
                contentDescription = heroIconContentDescription,
                modifier = Modifier.padding(end = 8.dp, bottom = 2.dp),
                tint = AppTheme.colors.content.warning
            )
        }

        // A null average shows as "__°", and 21 shows as "21°". maxLines = 1 keeps the large value
        // on a single line.
        Text(
            text = "${averageAmbientTemperatureValue ?: "__"}°",
            modifier = Modifier
                .padding(vertical = 8.dp)
                .testTag("qa-room_average-identifier"),
            color = AppTheme.colors.content.primary,
            maxLines = 1,
            style = scaledStyle(AppTheme.typography.headlineLarge, 1.1f)
        )
    }
}
