/*
 * Lays out a full-width clickable row on the secondary surface, with caller slots at both ends and
 * text in between. The enabled flag governs both the click and the text colours.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens

/**
 * A clickable row: the leading content, the title with the subtitle below it when one is given,
 * then the trailing content. A disabled row takes no clicks and shows its text as disabled.
 */
@Composable
fun TitledListItem(
    title: String,
    leading: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
    enabled: Boolean = true,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, then full width and the click handler. With enabled
    // false, clickable ignores taps.
    Surface(
        modifier = modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
        color = AppTheme.colors.surface.secondary,
    ) {
        Row(
            modifier = Modifier.padding(ContactsDimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            // weight(1f) gives the text column all the space the two slots leave, so the trailing
            // content stays at the row's end however short or long the title is.
            Column(Modifier.weight(1f).padding(horizontal = ContactsDimens.spacingSmall)) {
                Text(
                    text = title,
                    style = AppTheme.typography.body,
                    color = if (enabled) AppTheme.colors.text.primary else AppTheme.colors.text.disabled,
                )
                // With no subtitle only the title is drawn, so the row is one text line tall.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = AppTheme.typography.caption,
                        color = if (enabled) AppTheme.colors.text.secondary else AppTheme.colors.text.disabled,
                    )
                }
            }
            trailing()
        }
    }
}
