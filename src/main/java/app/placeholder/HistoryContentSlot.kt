/*
 * Collects a paging flow into lazy items and shows them in a column wrapped with Material
 * pull-to-refresh. The refresh load state drives both the gesture state and the indicator centred
 * at the top. Pulling asks the paging items to reload.
 */
package app.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.placeholder.historyItems
import app.panel.ui.AppTheme
import com.selvozo.crow.history.ui.model.HistoryUiModel
import kotlinx.coroutines.flow.Flow

// ---------------------------------------------------------------------------
// History pull-to-refresh wrapper
// ---------------------------------------------------------------------------

/**
 * Wraps the history list with pull-to-refresh behaviour. The gesture
 * refreshes the paged history items.
 */
@OptIn(ExperimentalMaterialApi::class)
fun HistoryContentSlot(
    historyFlow: Flow<PagingData<HistoryUiModel>>,
): @Composable AppTheme.() -> Unit = theme@{
    // Collection is tied to this composition, so the items and the load state recompose as pages
    // arrive.
    val historyPaging = historyFlow.collectAsLazyPagingItems()

    // This is true only while the refresh load is in progress, not while appending or prepending,
    // so both the initial load and a pull show the spinner.
    val isRefreshing = historyPaging.loadState.refresh is LoadState.Loading
    // onRefresh only starts the reload. The spinner stays up because refreshing follows the paging
    // state on each recomposition.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            historyPaging.refresh()
        },
    )
    Box(
        modifier =
            Modifier
                .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn {
            // this@theme passes the AppTheme receiver of the returned lambda, not the
            // LazyListScope of the column.
            historyItems(historyPaging, this@theme)
        }
        // It is declared after the list so it draws on top of the list inside the Box.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
