/*
 * Returns item content that reads the paged entry at the captured index when composed, and draws
 * it only if that entry is an event model.
 */
package app.placeholder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.selvozo.crow.history.ui.model.HistoryUiModel

// region EVENT ITEM — Factory for closure that retains items + index

fun EventItemLambda(
    items: LazyPagingItems<HistoryUiModel>,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    val idx = index
    val item = items[idx]
    if (item is HistoryUiModel.HistoryEventItemModel) {
        // Any other model type, or a null slot that has not loaded yet, draws nothing.
        HistoryComposables.HistoryEventItem(
            item,
            null,
            idx,
        )
    }
}
// endregion
