/*
 * Returns item content that reads the paged entry at the captured index when composed, and draws a
 * placeholder only if that entry is the footer model.
 */
package app.placeholder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.selvozo.crow.history.ui.model.HistoryUiModel

// region FOOTER — Factory for closure that retains items + index

fun FooterItemLambda(
    items: LazyPagingItems<HistoryUiModel>,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    val idx = index
    val item = items[idx]
    if (item is HistoryUiModel.HistoryFooter) {
        // Any other entry, including a null slot that has not loaded yet, renders nothing.
        HistoryComposables.HistoryPlaceholder(null, idx)
    }
}
// endregion
