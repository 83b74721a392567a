package automation.rules

import app.automation.timebased.AddTimeBasedRuleUseCase
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.flow.update
import result.Result

/**
 * Add time-based rule.
 *
 * On success the saved rule replaces the edited one and is put first in the rule list, and the wizard is closed;
 * on failure the panel error is shown as a failed operation.
 */
internal suspend fun DraraRixViewModel.addTimeBasedRule() {
    uiState = uiState.copy(isLoading = true)
    // Precondition: ruleState must hold a TimeBasedRuleModel, or this cast throws.
    val temporaryRule = ruleState.value as TimeBasedRuleModel

    when (val result = addTimeBasedRuleUseCase(AddTimeBasedRuleUseCase.Params(rule = temporaryRule))) {
        is Result.Success -> {
            val savedRule = result.value
            trackEvent(AutomationEvent.AutomationAction.AddSave, null)
            // The open rule now shows the stored rule rather than the draft.
            ruleState.update { savedRule }

            // Saved rule goes first, the rest ordered by id: existing "b","a" plus saved "c" gives
            // "c","a","b".
            val updatedTimeBasedRules = (listOf(savedRule) + uiState.timeBasedRules.sortedWith(RuleIdComparator()))
            uiState = uiState.copy(
                isLoading = false,
                timeBasedRules = updatedTimeBasedRules,
                operationStatus = OperationStatus.Success(Operation.Add),
            )
            // Called after the state update so the list is current when the wizard closes.
            closeWizard(true)
            // Tips only for arm-state-change rules when panelStatusUseCase reports true; trySend
            // never suspends and its result is ignored.
            if (savedRule.action.type == ActionTypeModel.ArmStateChange && panelStatusUseCase()) {
                navigationEvents.trySend(RuleScreenNavigation.ToNotificationTips)
            }
        }

        is Result.Failure -> setPendingAction(OperationStatus.Failed(mapPanelErrorToState(result.error)))
    }
}
