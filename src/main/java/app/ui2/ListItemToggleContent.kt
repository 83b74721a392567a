/*
 * Wraps ListItemToggle for a list item and sets its test tag through semantics. The toggle is
 * enabled only while the item state is DEFAULT; any other state disables it, whatever checked or
 * selected are.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.selvozo.jupiter.component.JupiterListItemState

@Composable
internal fun ListItemToggleContent(
    tag: String,
    itemState: JupiterListItemState,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    selected: Boolean
) {
    ListItemToggle(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.semantics { testTag = tag },
        enabled = itemState == JupiterListItemState.DEFAULT,
        selected = selected
    )
}
