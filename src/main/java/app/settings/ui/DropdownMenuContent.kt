/*
 * Fills a dropdown column with an optional first item and an always-present second item, each
 * drawn by the given theme and wired to its own click action.
 */
package app.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun ColumnScope.DropdownMenuContent(
    showFirstItem: Boolean,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    theme: AppTheme,
) {
    if (showFirstItem) {
        DropdownMenuItem(
            text = {
                theme.ItemTitleContent()
            },
            onClick = firstAction
        )

        // The divider sits inside the same check, so it appears only when there is an item above
        // it.
        HorizontalDivider()
    }

    DropdownMenuItem(
        text = {
            theme.ItemSubtitleContent()
        },
        onClick = secondAction
    )
}
