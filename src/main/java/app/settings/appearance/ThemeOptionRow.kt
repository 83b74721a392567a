/*
 * Renders one theme choice as a centred column: a gradient preview in the given container and
 * content colours with an icon inside, a one-line label, and a radio button that reflects
 * `selected`. Only the radio button is wired to `onClick`. Any click handling on the whole column
 * has to come from the caller's `modifier`.
 */
package app.settings.appearance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import app.panel.ui.AppTheme
import app.panel.ui.DefaultFieldShape

@Composable
internal fun AppTheme.ThemeOptionRow(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: androidx.compose.ui.graphics.painter.Painter
) {
        // The clip is placed before the caller's modifier, so a background or press indication
        // that the caller adds is cut to `DefaultFieldShape`.
        Column(
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
            modifier = Modifier.clip(DefaultFieldShape).then(modifier),
        ) {
            GradientPreview(containerColor, contentColor, Modifier) {
                // The icon has no description, so the label below is the readable text for this
                // option.
                Icon(icon, contentDescription = null)
            }

            val lTestTag = androidx.compose.ui.Modifier.Companion
                .padding(vertical = 8.dp)
                .testTag("Theme.Option.Label")

            // The label is cut to one line with an ellipsis, so a long translation cannot push the
            // radio button down.
            Text(
                text = label,
                modifier = lTestTag,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.label
            )

            val lTestTag1 = androidx.compose.ui.Modifier.Companion
                .size(24.dp)
                .testTag("Theme.Option.Radio")

            // The radio button is sized to 24dp, so the rows line up with one another.
            RadioButton(
                selected,
                onClick,
                modifier = lTestTag1,
            )

            // The bottom spacer adds 8dp below the radio button, inside the clipped shape.
            Spacer(Modifier.size(8.dp))
        }
    }
