package automation.rules

import androidx.annotation.VisibleForTesting
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give a non-admin, idle screen with no rules. In updateTimeBasedRule, every rule whose
 * id equals ruleId is replaced and others keep their instance; if no id matches, the result has
 * the same contents as timeBasedRules.
 */
data class DraraRixUiState(
    val supportLevel: AutomationSupportLevel = AutomationSupportLevel.NONE,
    val isAdmin: Boolean = false,
    val isEdit: Boolean = false,
    val isLoading: Boolean = false,
    val isOpeningRule: Boolean = false,
    val maxRulesReached: Boolean = false,
    val errorStatus: RuleError? = null,
    val operationStatus: OperationStatus? = null,
    val showAddActionsConfirmationDialog: Boolean = false,
    val showDeleteConfirmationDialog: Boolean = false,
    val showDiscardChangesConfirmationDialog: Boolean = false,
    val eventBasedRules: EventBasedRulesUiModel = EventBasedRulesUiModel(),
    val timeBasedRules: List<TimeBasedRuleModel> = emptyList(),
    val evdaVo: ImmutableList<SmartPlugModel> = persistentListOf(),
) {

    /**
     * Updates the local time-based rule list so only the rule with [ruleId] changes.
     *
     * When [model] is null, the targeted rule is kept and only its skip-for-today flag is cleared by setting
     * `skipForToday.isSkipped = false`.
     */
    @VisibleForTesting
    internal fun updateTimeBasedRule(
        ruleId: String,
        model: TimeBasedRuleModel?,
    ): ArrayList<TimeBasedRuleModel> = timeBasedRules.map { rule ->
        if (rule.id == ruleId) model ?: rule.copy(skipForToday = rule.skipForToday.copy(willBeSkipped = false))
        else rule
    } as ArrayList<TimeBasedRuleModel>
}
