/*
 * Renders one row of a reorderable list. It calls ListComposables.beforeItem, then hands the item
 * to dismissableItem with the list size, its index, the shared drag offset, the item's flags, and
 * the move and drop callbacks. Keying by the item's hash ties the row's remembered state to that
 * item.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.key
import kotlinx.collections.immutable.ImmutableList
import sh.calvin.reorderable.ReorderableScope

class ReorderableItemContent2(
    val items: ImmutableList<ListItem.DragDropItem>,
    val keyProvider: (Int) -> String,
    val title: String,
    val onMove: (Int) -> Unit,
    val onDrop: () -> Unit,
    val reorderState: MutableFloatState,
) {
    @Composable
    operator fun invoke(
        rowScope: ReorderableScope,
        index: Int,
        item: ListItem.DragDropItem,
        isDragging: Boolean
    ) {
        ListComposables.beforeItem()
        // State remembered inside follows the item's hash: a changed hash restarts that state, and
        // items with equal hashes share a key.
        key(item.hashCode()) {
            // Reading reorderState.floatValue here recomposes the row whenever the drag offset
            // changes. swappable is passed as canEdit.
            dismissableItem(
                item,
                items.size,
                index,
                dragOffset = reorderState.floatValue,
                deletable = item.deletable,
                canEdit = item.swappable,
                keyProvider = keyProvider,
                title = title,
                onMove = onMove,
                onDrop = onDrop,
                reorderableScope = rowScope
            )
        }
    }
}
