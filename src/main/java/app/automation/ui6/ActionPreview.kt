package app.automation.ui6

import androidx.compose.runtime.Composable
import app.automation.ui3.ActionIcons.ActionIcon
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
fun ActionPreview(selectedRule: TimeBasedRuleModel) {
    // Only the rule's action is shown, with ActionIcon's default modifier.
    ActionIcon(selectedRule.action)
}
