/*
 * Builds one lazy-list row by looking up the ListItem at index and handing it to swipeItem, with
 * the stored lambda invoked on the current composer.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.collections.immutable.ImmutableList

class ReorderableItemContent(
    val items: List<ListItem>,
    val itemList: ImmutableList<Any?>,
    val itemContent: ComposableLambda,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws. listSize is taken from itemList, not from items.
        val item = items[index]
        swipeItem(
            item = item,
            listSize = itemList.size,
            listIndex = index,
            itemContent = { itemContent.invoke(currentComposer, 0) },
        )
    }
}
