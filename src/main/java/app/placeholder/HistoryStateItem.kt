/*
 * Shows the history error card for a PageError with 24dp vertical padding, wiring its retry button
 * to retry only the failed loads of the given paging items rather than reload them all.
 */
package app.placeholder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.selvozo.crow.history.ui.model.HistoryUiModel
import history.paging.PageError

internal class HistoryStateItem(
    private val state: PageError,
    private val history: LazyPagingItems<HistoryUiModel>
) {
    @Composable
    operator fun invoke() {
        HistoryScreen(
            state = state,
            modifier = Modifier.padding(vertical = 24.dp),
            retryAction = { history.retry() }
        )
    }
}
