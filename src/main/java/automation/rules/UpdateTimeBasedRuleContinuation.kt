/*
 * Saves the rule held in the view model's ruleState through the time-based update use case, on
 * that use case's dispatcher, and then folds the outcome back into the view model. Loading is
 * shown first. On success the save is tracked, the edited rule is swapped for the server's copy, a
 * success status is set and the wizard closes. On failure a mapped error goes to setPendingAction
 * instead.
 */
package automation.rules

import app.automation.timebased.UpdateTimeBasedRuleUseCase
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.withContext
import result.Result

/**
 * Body of the coroutine launched by DraraRixViewModel.updateTimeBasedRule.
 */
internal suspend fun runSaveTimeBasedRule(vm: DraraRixViewModel) {
    val ruleModel = vm.ruleState.value
    // Shows loading and clears any earlier status before the save starts.
    vm.uiState = vm.uiState.copy(isLoading = true, operationStatus = null)
    val updateUseCase = vm.updateTimeBasedRuleUseCase
    val params = UpdateTimeBasedRuleUseCase.Params(ruleModel)
    when (val result = withContext(updateUseCase.dispatcher) { updateUseCase.execute(params) }) {
        is Result.Failure -> {
            vm.setPendingAction(OperationStatus.Failed(
                error = vm.mapPanelErrorToState(result.error),
            ))
        }
        is Result.Success -> {
            vm.trackEvent(AutomationEvent.AutomationAction.EditSave, null)
            val updatedRule = result.value

            // Replace the rule that was being edited with the rule returned by the server
            val updatedTimeBasedRules = vm.uiState.timeBasedRules.map { currentRule ->
                if (currentRule == vm.savedTimeBasedRule) {
                    // Entries equal to `savedTimeBasedRule` are replaced by the returned rule.
                    updatedRule
                } else {
                    currentRule
                }
            }

            // For example, with rules [A, B] and savedTimeBasedRule equal to B, the list becomes
            // [A, updated]. If nothing matches, the list stays the same.
            vm.uiState = vm.uiState.copy(
                isLoading = false,
                operationStatus = OperationStatus.Success(operation = Operation.UpdateTimeBased),
                timeBasedRules = updatedTimeBasedRules,
            )

            vm.closeWizard(refreshList = true)

            // After closing, arm-state rules open the notification tips only when the panel status
            // use case is enabled. trySend does not suspend, and its result is not checked.
            if (updatedRule.action.type == ActionTypeModel.ArmStateChange &&
                vm.panelStatusUseCase.isEnabled()
            ) {
                vm.navigationEvents.trySend(RuleScreenNavigation.ToNotificationTips)
            }
        }
    }
}
