/*
 * Draws one tappable text row for a lazy list by handing TextListItem a fixed label resource, 8 dp
 * top padding, fixed test tags and the caller's click callback.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import components.TextListItem
import app.panel.ui.AppTheme as Resources

class ControlRowItem(
    val resources: Resources,
    val onClick: () -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // This row differs from ControlRowActionItem only in its label resource and the icon it
    // passes.
    TextListItem(
        text = resources.stringResource(2132017417),
        modifier = Modifier.padding(top = 8.dp).testTag("control-row"),
        testTagName = "control-row-btn",
        actionTestTag = "control-row-lbl",
        primaryIcon = primaryIcon,
        onClick = onClick,
    )
  }
}
