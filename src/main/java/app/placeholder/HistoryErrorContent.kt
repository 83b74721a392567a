/*
 * Shows the generic error alert inside the panel theme context and wires its try-again button to
 * onRetry.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables

object HistoryErrorContent {
    @Composable
    fun ErrorState(onRetry: () -> Unit, modifier: Modifier = Modifier) {
        PanelComposables.JupiterContext {
            ErrorIconContent(onRetry)(this)
        }
    }
}
