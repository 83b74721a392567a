/*
 * Actions a rule editor sends. Each one either carries a single new field value for the rule being
 * edited or signals a selection or delete request.
 */
package automation.rules

import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.WeekdaysModel

sealed interface RuleEditAction {
    data class EditRuleWeekdays(val weekdays: WeekdaysModel) : RuleEditAction
    data class EditRuleName(val name: String) : RuleEditAction
    data class EditRuleTime(val time: String) : RuleEditAction
    data class EditRuleActionType(val actionType: ActionTypeModel) : RuleEditAction
    data class EditRuleActionState(val state: StateChangeModel) : RuleEditAction
    data class SmartPlugSelected(val item: SmartPlugModel): RuleEditAction
    data object SelectAllEvdaVo : RuleEditAction
    data object DeleteRuleClicked : RuleEditAction

    /**
     * This is a plain class rather than an object, so each instance equals only itself.
     */
    class NoOpRuleEdit : RuleEditAction
}
