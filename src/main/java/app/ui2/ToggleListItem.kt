/*
 * Lays out a full-width row on the secondary surface, with a text column and a switch at the end.
 * The row itself takes no clicks: only the switch changes the value, through onCheckedChange.
 * isLoading takes precedence over enabled by removing the switch altogether.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens

/**
 * A row with a text, an optional supporting text below it and a switch at its end. While
 * [isLoading] a progress indicator stands in for the switch, so no new change can start.
 */
@Composable
fun ToggleListItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.body,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    supportingText: String? = null,
) {
    Surface(modifier = modifier.fillMaxWidth(), color = AppTheme.colors.surface.secondary) {
        Row(
            modifier = Modifier.padding(ContactsDimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text column take the space the switch leaves, keeping the switch
            // at the row's end.
            Column(Modifier.weight(1f).padding(end = ContactsDimens.spacingSmall)) {
                Text(
                    text = text,
                    style = textStyle,
                    color = if (enabled) AppTheme.colors.text.primary else AppTheme.colors.text.disabled,
                )
                // Unlike the main text, the supporting text keeps the secondary colour even when
                // the row is disabled.
                if (supportingText != null) {
                    Text(
                        text = supportingText,
                        style = AppTheme.typography.caption,
                        color = AppTheme.colors.text.secondary,
                    )
                }
            }
            if (isLoading) {
                // While loading no switch is composed, so enabled and checked have no visible
                // effect until isLoading clears.
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
            }
        }
    }
}
