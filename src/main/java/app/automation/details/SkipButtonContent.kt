/*
 * Draws the pill-shaped skip button: a rounded, bordered surface holding a leading indicator and
 * the localized skip label. The enabled flag switches the accent colouring and swaps the clock
 * icon for a spinner, and taps go straight to onClick.
 */
package app.automation.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.panel.ui.JupiterContext

@Composable
fun SkipButtonContent(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    JupiterContext {
        val radius = 16.dp // corner radius

        // One colour drives the border and, through contentColor, the icon and label, so all three
        // switch together between accent and primary.
        val textAndIconColor = if (enabled) colors.text.accent else colors.text.primary
        // Padding comes before clip and clickable, so the 12 dp top gap stays outside the tappable
        // area, and clipping to the same shape keeps the ripple inside the corners.
        Surface(
            modifier = Modifier
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(radius))
                .clickable(
                    onClick = onClick,
                ),
            shape = RoundedCornerShape(radius),
            color = colors.background.primary,
            contentColor = textAndIconColor,
            border = BorderStroke(
                width = 2.dp,
                color = textAndIconColor,
            ),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Spinner and icon share this modifier and fill the same 16 dp box with a 4 dp
                // gap, so the label does not shift when enabled flips.
                val sizeModifier = Modifier.padding(end = 4.dp).size(16.dp)
                if (enabled) {
                    // The spinner uses primary text colour, not the accent used for the border and
                    // label.
                    CircularProgressIndicator(
                        modifier = sizeModifier,
                        color = colors.text.primary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_access_time),
                        contentDescription = null,
                        modifier = sizeModifier,
                    )
                }
                Text(
                    text = stringResource(R.string.skip_skip),
                    style = typography.label,
                )
            }
        }
    }
}
