/*
 * Lays out a skeleton list row with a 32dp square, two stacked bars and a trailing chevron, all
 * painted in theme tones instead of real content. The enabled flag only decides whether a divider
 * is overlaid along the top edge, and the rest of the row is the same for both values.
 */
package app.listitem

import androidx.compose.foundation.background
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing

@Composable
fun ListItemDetails(
    enabled: Boolean,
    theme: AppTheme
) {
    // TopStart alignment stacks the divider and the row in the same box, so the divider sits over
    // the row's top padding rather than pushing the row down.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Only rows after the first one get a divider on top
        if (!enabled) {
            HorizontalDivider(thickness = 1.dp, color = theme.colors.background.tertiary)
        }
        // Height needed is 16dp of padding top and bottom plus the taller child, the 40dp column
        // (20dp bar, 4dp gap, 16dp bar), which gives 72dp, just under the 74dp card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = theme.colors.background.tertiary,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            Column {
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp, bottom = 4.dp)
                        .size(194.dp, 20.dp)
                        .background(
                            color = theme.colors.background.tertiary,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(80.dp, 16.dp)
                        .background(
                            color = theme.colors.background.tertiary,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
            // The weighted spacer takes all width left after the fixed-size children, pushing the
            // chevron to the row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp, 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.right),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("ListItem.Chevron")
                        .size(HeaderSpacing.iconSize),
                    tint = theme.colors.foreground.tertiary
                )
            }
        }
    }
}
