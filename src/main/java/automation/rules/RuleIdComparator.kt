/*
 * Orders time-based rules by id, so existing rules follow the newly saved one.
 */
package automation.rules

import com.selvozo.domain.automation.model.TimeBasedRuleModel

internal class RuleIdComparator : Comparator<TimeBasedRuleModel> {
    /**
     * Ids compare as strings, so "10" sorts before "9".
     */
    override fun compare(
        left: TimeBasedRuleModel,
        right: TimeBasedRuleModel,
    ): Int = compareValues(left.id, right.id)
}
