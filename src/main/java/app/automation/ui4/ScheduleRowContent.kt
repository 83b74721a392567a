/*
 * Wraps a time-based rule in a selectable row with the test tag schedule-row. Tapping the row
 * passes the rule to onEdit, and a TimeBasedRuleItem fills the secondary content.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.panel.ui.cards.SelectableListItem
import testing.resourceTestTag
import app.panel.ui.AppTheme

internal class ScheduleRowContent(
    private val checked: Boolean,
    private val onEdit: (TimeBasedRuleModel) -> Unit,
    private val rule: TimeBasedRuleModel,
    private val onDelete: (TimeBasedRuleModel) -> Unit,
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // checked both enables the row and becomes the item's active flag, while onDelete is
        // passed in as the item's selection callback.
        SelectableListItem(
            modifier = Modifier.padding(bottom = 8.dp).resourceTestTag("schedule-row"),
            enabled = checked,
            onClick = { onEdit(rule) },
            secondaryContent = {
                TimeBasedRuleItem(
                    theme,
                    onDelete,
                    rule,
                    checked,
                )()
            },
        )
    }
}
