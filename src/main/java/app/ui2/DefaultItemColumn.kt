package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * The default list of a screen: an optional [header] above the [items] as one [itemColumn].
 */
@Composable
fun defaultItemColumn(
    items: ImmutableList<ListItem>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    header: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier) {
        header?.invoke()
        itemColumn(items, enabled = enabled)
    }
}

@Composable
fun ImmutableList<ListItem>.defaultItemColumn(modifier: Modifier = Modifier) =
    defaultItemColumn(this, modifier)
