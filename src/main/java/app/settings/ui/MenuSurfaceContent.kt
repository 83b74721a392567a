/*
 * Wraps the two-item menu content in a themed dropdown surface that keeps no state, so the caller
 * owns the expanded flag and must clear it from onDismiss.
 */
package app.settings.ui

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.MenuShape

@Composable
fun AppTheme.MenuSurfaceContent(
    expanded: Boolean,
    onDismiss: () -> Unit,
    showFirstItem: Boolean,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
) {

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier,
        shape = MenuShape,
        containerColor = colors.background.primary
    ) {
        // The receiver theme is passed explicitly because DropdownMenuContent is a ColumnScope
        // extension that takes its theme as a parameter.
        DropdownMenuContent(
            showFirstItem = showFirstItem,
            firstAction = firstAction,
            secondAction = secondAction,
            theme = this@MenuSurfaceContent
        )
    }
}
