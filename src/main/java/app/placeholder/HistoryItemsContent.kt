/*
 * Picks the error UI for a failed history page load from the error the load state carries.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.alert.NoConnectionAlert
import com.selvozo.crow.history.ui.model.HistoryUiModel
import history.paging.PageError

internal class HistoryItemsContent(
    private val loadState: LoadState.Error,
    private val history: LazyPagingItems<HistoryUiModel>
) {
    @Composable
    operator fun invoke() {
        when {
            // A connection error shows the no-connection alert, which retries only the failed
            // load; any other error shows the generic error state, which refreshes the whole list
            // from the start.
            loadState.error is PageError.ConnectionError -> {
                NoConnectionAlert(
                    message = R.string.no_connection_description,
                    onRetry = { history.retry() }
                )
            }
            else -> HistoryErrorContent.ErrorState(onRetry = { history.refresh() })
        }
    }
}
