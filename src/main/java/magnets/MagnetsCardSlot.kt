/*
 * Builds the composable slot for one floor card. It forwards the item's card data to
 * FloorItemContent with a fixed selection flag.
 */
package magnets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selvozo.models.lanredex.RoomEntrancesDto
import app.ui2.DialogItem

@Suppress("UNCHECKED_CAST")
fun MagnetsCardSlot(
    selected: Boolean,
    onPlaceSelected: (RoomEntrancesDto) -> Unit,
): @Composable (DialogItem.ContentItem) -> Unit = { item ->
    FloorItemContent(
        cardData = item.data,
        isSelected = selected,
        onClick = remember(onPlaceSelected, item) { ActionRunner(0, onPlaceSelected, item) } as () -> Unit,
    )
}
