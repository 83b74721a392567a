/*
 * Defines the header padding used by the grid renderer, and a span lookup that passes each cell's
 * DialogItem to a selector.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.unit.dp

/* ----------------------------------------------------------------------
 * Helpers
 * --------------------------------------------------------------------*/
internal val RegularDialogHeaderPaddingDp = 16.dp

/* Grid span of a cell, taken from the item at that index. */
private class TabItemRenderer(
    private val dialogColorSelector: IndexedItemColorSelector,
    private val items: List<DialogItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // items[index] is evaluated first, so an out-of-range index throws before the selector
        // runs.
        return dialogColorSelector(scope, index, items[index])
    }
}
