package components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import app.lanredex.sensors.SensorCardData
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.RoomEntrancesDto
import kotlinx.collections.immutable.ImmutableList

/**
 * The list of [items] in their order, each [LockCardItem.Header] drawn by [header] and each [LockCardItem.Card] by
 * [item], with [footer] after the last; without [enabled] the list is marked disabled for accessibility (the cards
 * take the same flag from the caller).
 */
@Composable
fun LockCardWithFooterAndHeader(
    items: ImmutableList<LockCardItem>,
    header: @Composable (PlaceKey?) -> Unit,
    item: @Composable (SensorCardData<RoomEntrancesDto>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    footer: @Composable () -> Unit = {},
) {
    LazyColumn(modifier = modifier.semantics { if (!enabled) disabled() }) {
        items(items) {
            when (it) {
                is LockCardItem.Header -> header(it.key)
                is LockCardItem.Card -> item(it.data)
            }
        }
        item { footer() }
    }
}
