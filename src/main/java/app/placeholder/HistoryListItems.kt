/*
 * Turns a paging snapshot into lazy list rows: a header, one row for the refresh state, then the
 * data rows, then one row for the append state. A failed refresh shows its error content and no
 * data rows. A refresh that finished with nothing, or with only a footer, shows the empty content.
 * Each date entry becomes a 24 dp spacer plus a sticky header, and events and footers become plain
 * items.
 */
package app.placeholder

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.datetime.PanelTime
import app.datetime.PanelTimeZone
import app.panel.ui.AppTheme
import app.ui.history.HistoryEventItem
import app.ui.history.HistoryPlaceholder
import app.ui.history.HistoryPreview
import app.ui2.EmptyContent
import com.selvozo.crow.history.ui.model.HistoryUiModel
import history.paging.PageError
import java.time.LocalDateTime

/**
 * Source form of the history list's items: the history case (1) of the R8-merged app/locks/ActionFunction.kt
 * and the item lambdas it hands to the list (EventItemLambda, FooterItemLambda, StickyDateHeaderLambda,
 * StickyHeaderTimeLambda), which stay as given, kept out. Rows read their item through [items] (items[index]),
 * which is what asks the pager for the next page as the list scrolls to its end.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.historyItems(items: LazyPagingItems<HistoryUiModel>, theme: AppTheme) {
    item { HistoryHeaderItem(theme)() }
    val snapshot = items.itemSnapshotList
    // A snapshot holding only the footer counts as empty, e.g. size 1 with a HistoryFooter at
    // index 0.
    val onlyFooter = snapshot.size == 1 && snapshot[0] is HistoryUiModel.HistoryFooter
    when (val refresh = items.loadState.refresh) {
        is LoadState.Loading -> item { PlaceholderListContent(this) }
        is LoadState.Error -> item { HistoryItemsContent(refresh, items)() }
        is LoadState.NotLoading -> if (snapshot.size < 1 || onlyFooter) item { EmptyContent() }
    }
    // This repeats the empty test above, so the empty content and the data rows are never both
    // added.
    if (snapshot.size >= 1 && !onlyFooter && items.loadState.refresh !is LoadState.Error) {
        for (index in 0 until snapshot.size) {
            // Null snapshot entries add no row.
            val entry = snapshot[index] ?: continue
            // If the list opens on a date other than today, a sticky header for the current time
            // and a HistoryPreview item go ahead of it.
            if (index == 0 && entry is HistoryUiModel.HistoryDateItemModel && !entry.panelTime.isToday()) {
                stickyHeader { app.ui.history.PanelTime(PanelTime(LocalDateTime.now(), PanelTimeZone.LocalTimeZone), index = index) }
                item { HistoryPreview() }
            }
            when (entry) {
                is HistoryUiModel.HistoryDateItemModel -> {
                    item { Spacer(Modifier.height(24.dp)) }
                    // The safe cast draws nothing if the item now at this index is no longer a
                    // date.
                    stickyHeader { (items[index] as? HistoryUiModel.HistoryDateItemModel)?.let { app.ui.history.PanelTime(it.panelTime, index = index) } }
                }
                is HistoryUiModel.HistoryEventItemModel ->
                    item { (items[index] as? HistoryUiModel.HistoryEventItemModel)?.let { HistoryEventItem(it, index = index) } }
                HistoryUiModel.HistoryFooter -> item { if (items[index] is HistoryUiModel.HistoryFooter) HistoryPlaceholder(index = index) }
            }
        }
    }
    // Only a PageError gets a state item. Other append errors, like NotLoading, add nothing.
    when (val append = items.loadState.append) {
        LoadState.Loading -> item { PlaceholderShimmerContent(this) }
        is LoadState.Error -> (append.error as? PageError)?.let { error -> item { HistoryStateItem(error, items)() } }
        else -> Unit
    }
}
