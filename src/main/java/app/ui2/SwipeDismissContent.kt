/*
 * Draws one drag-drop list entry in a Column, giving the Column's modifier a remembered
 * LayoutRecorder, and adds a badge for indices below a limit.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class SwipeDismissContent(
    private val lazyListState: Z.i0_2,
    private val dismissState: Z.j0_2,
    private val itemState: ListItem.DragDropItem,
    private val itemCount: Int,
    private val content: s0.S_2,
    private val scope: hj.y_2,
    private val index: Int,
    private val limit: Int,
    private val value: Int
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // remember has no keys, so the recorder made on first composition is kept even if later
        // compositions pass in different list or dismiss states.
        val layoutRecorder = remember { LayoutRecorder(0, lazyListState, dismissState) }
        Column(modifier = androidx.compose.ui.layout.S_2.a(Modifier, layoutRecorder)) {
            val v = itemState
            // The drag handle is only shown when there is more than one item
            val showDragHandle = v.showDragHandle && itemCount > 1
            // The item is copied with only the handle flag replaced; with itemCount 1 the flag is
            // false even when the source item enables it.
            ListItemHost(
                ListItem.DragDropItem(
                    v.title,
                    v.modifier,
                    v.onClick,
                    v.deletable,
                    showDragHandle,
                    v.isForbiddenToDelete
                ), state = content, scope = scope
            )
            // With limit 3, indices 0, 1 and 2 show a badge holding value, and later indices show
            // none.
            if (index < limit) {
                BadgeCount(value)
            }
        }
    }
}
