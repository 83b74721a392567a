/*
 * Builds the content lambda for a lazy grid's cells. For each index it reads the matching
 * DialogItem and wraps it in a PaddedColumn tagged with that index's semantics position. Headers
 * and content items get different paddings and different slot content.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import modifiers.semanticsPosition
import theme.ContentItemPadding

/**
 * The index must lie inside items, because items[index] throws otherwise.
 */
private fun TabContentRenderer(
    items: List<DialogItem>,
    titleContent: @Composable (DialogItem.HeaderItem) -> Unit,
    actionContent: @Composable (DialogItem.ContentItem) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    when (item) {
        is DialogItem.HeaderItem -> {
            val semanticsModifier = semanticsPosition(index)
            PaddedColumn(
                paddingDp = RegularDialogHeaderPaddingDp,
                modifier = semanticsModifier,
                content = { titleContent(item) }
            )
        }

        is DialogItem.ContentItem -> {
            val semanticsModifier = semanticsPosition(index)
            PaddedColumn(
                paddingDp = ContentItemPadding,
                modifier = semanticsModifier,
                content = { actionContent(item) }
            )
        }
    }
}
