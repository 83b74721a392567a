/*
 * Drag callback that writes the owner's index into both pendingTarget and isSettling of its drag
 * state, then forwards the offset to onChanged.
 */
package swipe.anchored

import androidx.compose.ui.geometry.Offset

private class IndexUpdateAction(
    private val owner: ItemDragState,
    private val onChanged: (Offset) -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val state = owner.dragState
        val index = owner.index
        state.pendingTarget.value = index
        state.isSettling.value = index
        onChanged(offset)
    }
}
