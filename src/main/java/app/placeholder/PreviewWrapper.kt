/*
 * Runs HistoryPreviews.emptyPreview, a lambda with an empty body, inside the panel theme context.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables

object PreviewWrapper {
    @Composable
    fun Preview(modifier: Modifier = Modifier) {
        PanelComposables.JupiterContext {
            HistoryPreviews.emptyPreview()
        }
    }
}
