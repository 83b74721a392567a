/*
 * Draws each ListItemDefinition as a ToggleListItem, one under the other, mapping each
 * definition's fields straight onto the row's parameters.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.ToggleListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * The switch rows one under the other; a loading row shows a spinner in place of its switch.
 */
@Composable
fun SwitchList(
    listOfSwitches: ImmutableList<ListItemDefinition>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the column as a whole; each row gets only a fresh modifier
    // carrying its own test tag.
    Column(modifier) {
        // The rows keep the list's order, and all of them are composed at once. A definition left
        // on its default testTag gets an empty tag.
        listOfSwitches.forEach { item ->
            when (item) {
                is ListItemDefinition.SwitchDefinition -> ToggleListItem(
                    text = item.title,
                    checked = item.isChecked,
                    onCheckedChange = item.onSwitchChange,
                    modifier = Modifier.testTag(item.testTag()),
                    enabled = item.enabled,
                    isLoading = item.loading,
                    supportingText = item.description,
                )
            }
        }
    }
}
