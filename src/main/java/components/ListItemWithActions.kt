package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A row with a leading [icon], a title with an optional description, and a switch at its end.
 * While [isInProgress] a spinner stands in for the switch; a row in unknown state shows its switch
 * unchecked. [hasNavigation] adds a chevron, and a null [onClick] leaves the row not clickable.
 */
@Composable
fun ListItemWithActions(
    title: String,
    isSwitchChecked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = TextStyle.Default,
    titleMaxLines: Int = Int.MAX_VALUE,
    isSwitchEnabled: Boolean = true,
    isUnknownState: Boolean = false,
    isInProgress: Boolean = false,
    description: String? = null,
    descriptionColor: Color = Color.Unspecified,
    hasNavigation: Boolean = false,
    icon: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        headlineContent = { Text(title, style = titleStyle, maxLines = titleMaxLines, overflow = TextOverflow.Ellipsis) },
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        leadingContent = icon,
        supportingContent = description?.let { text -> { Text(text, color = descriptionColor) } },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isInProgress) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                } else {
                    Switch(
                        checked = isSwitchChecked && !isUnknownState,
                        onCheckedChange = onCheck,
                        enabled = isSwitchEnabled,
                    )
                }
                if (hasNavigation) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        },
    )
}
