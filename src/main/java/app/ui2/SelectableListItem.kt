/*
 * Renders a list row whose look follows a selected flag. The flag is turned into a list-item
 * state, and the state goes with the headline, subtitle, leading content and icon into
 * ListItemWithSupporting. The trailing slot is SelectableTrailing, built from enabled, showDivider
 * and the theme.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import com.selvozo.jupiter.component.JupiterListItemState

internal class SelectableListItem(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val headline: String,
    private val leadingContent: @Composable () -> Unit,
    private val leadingIcon: s0.S_2,
    private val subtitle: String?,
    private val enabled: Boolean,
    private val showDivider: Boolean,
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // The fixed tag is appended to the caller's modifier, so every selectable row carries the
        // same test tag whatever its content.
        val base = modifier.testTag("ListItem.Selectable")
        val stateOf: JupiterListItemState = stateFor(selected)
        // Every row passes its click handler, so an unselected row can be selected.
        val clickDirective: (() -> Unit)? = onClick
        ListItemWithSupporting(
            headline = headline,
            trailingContent = { SelectableTrailing(enabled, showDivider, theme) },
            modifier = base,
            leadingContent = leadingContent,
            state = stateOf,
            leadingIcon = leadingIcon,
            subtitle = subtitle,
            supportingText = null,
            onClick = clickDirective,
        )
    }
}
