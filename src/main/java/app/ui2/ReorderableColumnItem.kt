/*
 * Renders one drag-and-drop row: the shared leading content first, then contentTwo with the list
 * size, row index, current listState value and drag modifier factory.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.key
import kotlinx.collections.immutable.ImmutableList

class ReorderableColumnItem(
    val items: ImmutableList<ListItem.DragDropItem>,
    val listState: FloatState,
) {
    @Composable
    operator fun invoke(
        draggable: DraggableModifierFactory,
        index: Int,
        item: ListItem.DragDropItem,
        isDragging: Boolean,
    ) {
        itemLeadingContent()
        // Keying by hashCode ties the row's composed state to the item rather than to its
        // position.
        key(item.hashCode()) {
            contentTwo(
                item = item,
                listSize = items.size,
                itemIndex = index,
                listState = listState.floatValue,
                dragDropModifierFactory = draggable,
            )
        }
    }
}
