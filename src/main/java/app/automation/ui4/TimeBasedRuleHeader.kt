/*
 * Shows a rule's name on a single line, cut with an ellipsis when too long and tagged
 * schedule-name-lbl for tests, with the skip status stacked below it.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.panel.ui.AppTheme

internal class TimeBasedRuleHeader(
    private val rule: TimeBasedRuleModel,
    private val theme: AppTheme,
    private val showSkipToday: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column {
            Text(
                modifier = Modifier.testTag("schedule-name-lbl"),
                text = rule.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = theme.typography.label,
            )
            // SkipStatus gets both whether the skip status may be shown and the rule's own
            // skip-for-today value.
            SkipStatus(showSkipToday, rule.skipForToday)
        }
    }
}
