package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf

/**
 * A single [ListItem] row, drawn as a one-row [itemColumn].
 */
@Composable
fun ListItemOf(item: ListItem, modifier: Modifier = Modifier) {
    itemColumn(persistentListOf(item), modifier)
}
