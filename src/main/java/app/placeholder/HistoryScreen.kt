package app.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import history.paging.PageError

/**
 * Full-page error card for a paging failure. retryAction runs when the retry button is pressed.
 */
@Composable
fun HistoryScreen(state: PageError, modifier: Modifier, retryAction: () -> Unit) {
    PanelComposables.JupiterContext {
        ScreenContent(modifier, state, retryAction)(this)
    }
}
