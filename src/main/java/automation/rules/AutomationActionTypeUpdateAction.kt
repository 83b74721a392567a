/*
 * Records the chosen action type on the rule being edited and derives a rule type from it. Both
 * values go into the view model's shared rule state in one atomic update.
 */
package automation.rules

import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.AutomationRuleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AutomationActionTypeUpdateAction(
    private val actionType: ActionTypeModel,
    private val viewModel: DraraRixViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Action types without a matching rule type leave the rule type unset
        val ruleType = when (actionType) {
            ActionTypeModel.ArmStateChange -> AutomationRuleType.Alarm
            ActionTypeModel.SmartPlugStateChange -> AutomationRuleType.SmartPlug
            else -> null
        }
        val currentRule = viewModel.ruleState
        // Both fields change in the same update, so an observer never sees the new action type
        // paired with the previous rule type.
        currentRule.update {
            it.copy(action = it.action.copy(type = actionType), ruleType = ruleType)
        }
    }
}
