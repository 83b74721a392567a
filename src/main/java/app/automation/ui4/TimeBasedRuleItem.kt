/*
 * Lays out a time-based rule as a list item: the new badge and footer as the overline, the header
 * as the headline, the schedule row as supporting content and an empty trailing slot. The single
 * active flag is passed to all three parts: it shows the footer, allows the skip status and marks
 * the schedule row active.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import androidx.compose.material3.ListItem
import app.panel.ui.AppTheme

internal class TimeBasedRuleItem(
    private val theme: AppTheme,
    private val onRuleSelected: (TimeBasedRuleModel) -> Unit,
    private val rule: TimeBasedRuleModel,
    private val active: Boolean,
) {
    @Composable
    operator fun invoke() {
        ListItem(
            modifier = Modifier.padding(start = 2.dp, top = 4.dp, bottom = 4.dp),
            supportingContent = { TimeBasedRuleContent(rule, active, onRuleSelected)() },
            trailingContent = AutomationComposables.noOpContentD,
            headlineContent = { TimeBasedRuleHeader(rule, theme, active)() },
            overlineContent = { NewRuleBadge(rule, theme, active)() },
        )
    }
}
