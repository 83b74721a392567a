@file:JvmName("LockCardLayouts")

package app.ui2

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * The sensor card list: the [extraItems] cells first, then each floor [DialogItem.Header] drawn by
 * [headerContent] followed by its [DialogItem.Content] cards drawn by [cardContent]. Headers span
 * the full width; with [isShowSensorData] (the large layout) two cards share a row, otherwise each
 * card takes a full row.
 */
@Composable
fun LockCardWithContent(
    items: ImmutableList<DialogItem>,
    headerContent: @Composable (DialogItem.Header<*>) -> Unit,
    cardContent: @Composable (DialogItem.Content<*>) -> Unit,
    placeKeys: ImmutableList<GridContent>,
    modifier: Modifier = Modifier,
    isShowSensorData: Boolean = false,
) {
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = modifier) {
        items(placeKeys, span = { GridItemSpan(minOf(it.contentSpan, maxLineSpan)) }) { it.content() }
        items(items, span = { if (it is DialogItem.Content<*> && isShowSensorData) GridItemSpan(1) else GridItemSpan(maxLineSpan) }) {
            when (it) {
                is DialogItem.Header<*> -> headerContent(it)
                is DialogItem.Content<*> -> cardContent(it)
            }
        }
    }
}
