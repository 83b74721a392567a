/*
 * User actions on the rule editing screens; each data class carries the new value for one rule
 * field, while deletion carries no payload.
 */
package app.automation.rules

import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.WeekdaysModel

sealed interface RuleEditAction {
    data object DeleteRuleClicked : RuleEditAction
    data class EditRuleName(val name: String) : RuleEditAction
    data class AddRuleName(val name: String) : RuleEditAction
    data class EditRuleTime(val time: String) : RuleEditAction
    data class EditRuleWeekdays(val weekdays: WeekdaysModel) : RuleEditAction
    data class EditRuleArmingState(val state: StateChangeModel) : RuleEditAction
}
