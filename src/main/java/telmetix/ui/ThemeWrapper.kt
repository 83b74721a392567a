/*
 * An extension on AppTheme that wraps the page in ContentSurface and passes its receiver as the
 * theme argument. Callers inside a theme scope therefore need not pass the theme themselves.
 */
package telmetix.ui

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.ui.telmetix.model.TelmeTixListItemUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AppTheme.ThemeWrapper(
    showFooter: Boolean,
    properties: ImmutableList<TelmeTixListItemUiModel>,
    onDismiss: () -> Unit,
    onSwitch: (TelmeTixListItemUiModel) -> Unit,
) {
    ContentSurface {
        ScaffoldContent(
            showFooter = showFooter,
            theme = this,
            properties = properties,
            onDismiss = onDismiss,
            onSwitch = onSwitch,
        )
    }
}
