/*
 * Actions from the rules list: refresh, open the add screen, or act on one rule, in which case the
 * clicked TimeBasedRuleModel is carried along.
 */
package app.automation.rules

import com.selvozo.domain.automation.model.TimeBasedRuleModel

sealed interface RuleListAction {
    data object RefreshList : RuleListAction
    data object OpenAddRuleClicked : RuleListAction
    data class RuleClicked(val item: TimeBasedRuleModel) : RuleListAction
    data class SkipForTodayClicked(val item: TimeBasedRuleModel) : RuleListAction
}
