/*
 * Returns header content that reads the paged entry at the captured index. It draws a date header
 * from that entry's panelTime only if the entry is a date model.
 */
package app.placeholder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.selvozo.crow.history.ui.model.HistoryUiModel

// region DATE HEADER (sticky) — Factory for closure that retains items + index
fun StickyDateHeaderLambda(
    items: LazyPagingItems<HistoryUiModel>,
    index: Int,
): @Composable LazyItemScope.(Int) -> Unit = {
    val idx = index
    val item = items[idx]
    if (item is HistoryUiModel.HistoryDateItemModel) {
        // The lambda's own Int argument is ignored, and the captured index is used instead.
        HistoryComposables.HistoryDateHeader(
            item.panelTime,
            null,
            idx,
        )
    }
}
// endregion
