/*
 * Holds the immutable screen state for the time-based rules screens. updateRuleList builds a new
 * rule list that the caller copies into a new state, because it does not change `rules` itself.
 */
package app.automation.rules

import com.selvozo.domain.automation.model.TimeBasedRuleModel

data class DraraRixUiState(
    val activeScreen: ActiveScreen,
    val isLoading: Boolean = false,
    val isAdmin: Boolean = false,
    val isEdit: Boolean = false,
    val maxRulesReached: Boolean = false,
    val errorStatus: DisarmError? = null,
    val operationStatus: DisarmResult? = null,
    val rules: List<TimeBasedRuleModel> = emptyList()
) {
    fun updateRuleList(ruleId: String, rule: TimeBasedRuleModel?): List<TimeBasedRuleModel> {
        return rules.map { existingRule ->
            if (existingRule.id == ruleId) {
                // A non-null rule replaces each entry with a matching id. With null, the entry
                // stays and only its skip-for-today value is rebuilt. The list's size and order
                // never change, and an id that matches nothing returns an equal list.
                rule ?: existingRule.copy(
                    skipForToday = existingRule.skipForToday.let { skip ->
                        // Keeps the first three values and resets the last one
                        skip.copy(skip.component1(), skip.component2(), skip.component3(), false)
                    }
                )
            } else {
                existingRule
            }
        }
    }
}
