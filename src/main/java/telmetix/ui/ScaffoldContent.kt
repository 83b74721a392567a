/*
 * Places PageContent inside JupiterPage and passes every argument through unchanged. It adds no
 * state or logic, so the footer flag, theme, rows and callbacks all come straight from
 * ThemeWrapper.
 */
package telmetix.ui

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.JupiterPage
import com.selvozo.ui.telmetix.model.TelmeTixListItemUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ScaffoldContent(
    showFooter: Boolean,
    theme: AppTheme,
    properties: ImmutableList<TelmeTixListItemUiModel>,
    onDismiss: () -> Unit,
    onSwitch: (TelmeTixListItemUiModel) -> Unit,
) {
    JupiterPage {
        PageContent(
            showFooter = showFooter,
            theme = theme,
            properties = properties,
            onDismiss = onDismiss,
            onSwitch = onSwitch,
        )
    }
}
