/*
 * Entry points for the history screen. HistoryScreen runs ScreenContent inside the panel theme
 * context and hands it the theme as receiver; from there the theme, state and retry action flow
 * through ScaffoldContent into HeaderContent, which draws the error card.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import app.panel.ui.JupiterContext
import app.panel.ui.PanelComposables
import history.paging.PageError
import com.selvozo.crow.history.ui.model.HistoryUiModel
import kotlinx.coroutines.flow.Flow

@Composable
fun HistoryScreen(state: PageError, modifier: Modifier, retryAction: () -> Unit) {
    PanelComposables.JupiterContext {
        ScreenContent(modifier, state, retryAction)(this)
    }
}

/**
 * History list content inside the app's theme context.
 * [modifier] is not applied.
 */
@Composable
fun HistoryContent(
    historyFlow: Flow<PagingData<HistoryUiModel>>,
    modifier: Modifier = Modifier,
) {
    JupiterContext(HistoryContentSlot(historyFlow))
}
