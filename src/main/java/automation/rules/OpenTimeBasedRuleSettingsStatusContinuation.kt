/*
 * Opens a time-based rule: clears the event snapshot, makes rule current and snapshots a copy of
 * it, refreshes uiState, and emits navigation only when a target is given.
 */
package automation.rules

import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.flow.update

suspend fun DraraRixViewModel.configureOpenTimeBasedRuleSettingsStatus(
  rule: TimeBasedRuleModel,
  clone: Boolean,
  settingsStatus: RuleScreenNavigation?,
) {

  savedEventBasedRules = null
  currentRule.update { rule }
  savedTimeBasedRule = rule.copy()
  uiState =
      uiState.copy(
          isEdit = clone,
          isOpeningRule = false,
          operationStatus = getPendingAction(),
      )

  settingsStatus?.let { navigationEvents.trySend(it) }
}
