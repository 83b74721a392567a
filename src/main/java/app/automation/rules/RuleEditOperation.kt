/*
 * Operations on a time-based rule: the first five objects name actions, while OpenAdd and OpenEdit
 * open the editor, OpenEdit with the rule to edit.
 */
package app.automation.rules

import com.selvozo.domain.automation.model.TimeBasedRuleModel

sealed interface RuleEditOperation {
    data object Add : RuleEditOperation
    data object Delete : RuleEditOperation
    data object Update : RuleEditOperation
    data object Skip : RuleEditOperation
    data object DisarmPanel : RuleEditOperation

    data object OpenAdd : RuleEditOperation
    data class OpenEdit(val item: TimeBasedRuleModel) : RuleEditOperation
}
