package app.ui2

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem as MaterialListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.ExperimentalComposeUiApi
import kotlinx.collections.immutable.ImmutableList

// The drag-and-drop list and the small pieces that the lock settings screen (app.locks.settings.LocksSettingsScreen)
// names and the tree lacks, written from that screen's calls.

/** The click of a drag-and-drop row that only reorders: it does nothing ([kind] as the merged lambdas number it). */
class ListItemOption(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Rows that the user reorders: a row's handle, held and dragged, moves it up or down a row at a time, each move
 * reported as [onSwap] (from, to); the caller reorders [items]. Screen readers get the same moves as the row's
 * "Move up" and "Move down" actions.
 */
@Composable
fun ListItems(items: ImmutableList<ListItem.DragDropItem>, onSwap: (from: Int, to: Int) -> Unit, modifier: Modifier = Modifier) {
    val swap by rememberUpdatedState(onSwap)
    val dragged = remember { mutableIntStateOf(-1) }
    val offset = remember { mutableFloatStateOf(0f) }
    val rowHeight = remember { mutableIntStateOf(1) }
    Column(modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            val moves = listOfNotNull(
                CustomAccessibilityAction("Move up") { swap(index, index - 1); true }.takeIf { index > 0 && item.swappable },
                CustomAccessibilityAction("Move down") { swap(index, index + 1); true }.takeIf { index < items.size - 1 && item.swappable },
            )
            MaterialListItem(
                headlineContent = { Text(item.title) },
                modifier = item.modifier
                    .onSizeChanged { rowHeight.intValue = maxOf(1, it.height) }
                    .graphicsLayer { translationY = if (dragged.intValue == index) offset.floatValue else 0f }
                    .semantics { customActions = moves },
                trailingContent = {
                    Icon(Icons.Filled.Menu, contentDescription = null, modifier = Modifier.testTag("DragDrop.Handle").pointerInput(items.size) {
                        detectDragGesturesAfterLongPress(
                            onDragStart = { dragged.intValue = index; offset.floatValue = 0f },
                            onDragEnd = { dragged.intValue = -1; offset.floatValue = 0f },
                            onDragCancel = { dragged.intValue = -1; offset.floatValue = 0f },
                        ) { change, amount ->
                            change.consume()
                            offset.floatValue += amount.y
                            val from = dragged.intValue
                            val half = rowHeight.intValue / 2f
                            val to = when {
                                offset.floatValue > half && from < items.size - 1 -> from + 1
                                offset.floatValue < -half && from > 0 -> from - 1
                                else -> from
                            }
                            if (to != from) {
                                swap(from, to)
                                offset.floatValue -= (to - from) * rowHeight.intValue
                                dragged.intValue = to
                            }
                        }
                    })
                },
            )
            if (index < items.size - 1) HorizontalDivider()
        }
    }
}

/** A titled paragraph (the tree's showParagraph under the name the newer screens use). */
@Composable
fun Paragraph(title: String, paragraph: String?, modifier: Modifier = Modifier) {
    showParagraph(title, modifier, description = paragraph)
}

/** Screen readers take the element's children as one group. */
fun Modifier.groupSemantics(): Modifier = semantics { isTraversalGroup = true }

/** The screen's root: its test tag, which also names it as a resource id for UI automation. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.screenTag(tag: String): Modifier = testTag(tag).semantics { testTagsAsResourceId = true }
