/*
 * Draws the radio button for one state-change option, selected when the rule's stateChange equals
 * the option's. Clicking sends EditRuleActionState with the option's value through the
 * dispatcher's invoke operator.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.automation.observer.RuleEventDispatcher

@Composable
internal fun StateChangeButtonRow(
    rule: TimeBasedRuleModel,
    smartPlug: SmartPlugActionItem,
    viewModel: RuleEventDispatcher
) {
    val testTag = Modifier
        .size(24.dp)
        .testTag("action-row-btn")
    val stateChange = rule.action.stateChange
    val isSelected = stateChange == smartPlug.stateChange
    // remember infers the lambda's type from its last expression. The trailing Unit makes that
    // type () -> Unit whatever the dispatcher call returns.
    val onClick = remember(viewModel, smartPlug) { { viewModel(automation.rules.RuleEditAction.EditRuleActionState(smartPlug.stateChange)); Unit } }

    RadioButton(
        modifier = testTag,
        selected = isSelected,
        onClick = onClick
    )
}
