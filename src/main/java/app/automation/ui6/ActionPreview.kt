package app.automation.ui6

import androidx.compose.runtime.Composable
import app.automation.ui3.ActionIcon
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
fun ActionPreview(selectedRule: TimeBasedRuleModel) {
    // Only the rule's action is shown. The second ActionIcon argument is always null here.
    ActionIcon(selectedRule.action, null)
}
