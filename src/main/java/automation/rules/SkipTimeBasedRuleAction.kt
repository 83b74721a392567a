/*
 * Skips one time-based rule with an optimistic update. The matching rule in the UI list is first
 * marked as willBeSkipped. The skip use case then runs with the rule's id on the use case's own
 * dispatcher. Its result sets operationStatus, and the list is rebuilt through updateTimeBasedRule
 * with the returned model, or with null on failure.
 */
package automation.rules

import app.automation.timebased.SkipTimeBasedRuleUseCase
import com.selvozo.trackingutils.RuleType as ScheduledAutomation
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Result

class SkipTimeBasedRuleAction(
    private val viewModel: DraraRixViewModel,
    private val rule: TimeBasedRuleModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Mark the rule as skipped right away; the result below replaces it
        viewModel.setUiState(
            viewModel.uiState.copy(
                operationStatus = null,
                timeBasedRules = viewModel.uiState.timeBasedRules.map { automation ->
                    if (automation.id == rule.id) {
                        // Only the rule with the same id changes. Every other rule is kept as the
                        // same instance.
                        automation.copy(skipForToday = automation.skipForToday.copy(willBeSkipped = true))
                    } else {
                        automation
                    }
                }
            )
        )

        val params = SkipTimeBasedRuleUseCase.Params(rule.id)
        val useCase = viewModel.skipTimeBasedRuleUseCase
        val updateResult = withContext(useCase.dispatcher) {
            useCase.execute(params)
        }

        // uiState is read again after the use case returns, so the list rebuilt here starts from
        // the marked list and keeps any changes made in between.
        viewModel.setUiState(
            when (updateResult) {
                is Result.Success -> {
                    // Tracking happens only on success and before the new state is built.
                    viewModel.trackEvent(
                        AutomationEvent.AutomationAction.SkipPartialArming,
                        ScheduledAutomation.ScheduledArmingAutomation
                    )

                    viewModel.uiState.copy(
                        operationStatus = OperationStatus.Success(Operation.Skip),
                        timeBasedRules = viewModel.uiState.updateTimeBasedRule(
                            ruleId = rule.id,
                            model = updateResult.value
                        )
                    )
                }

                is Result.Failure -> {
                    // The failure status always uses the fixed SkipRuleError and does not carry
                    // the use case's own error.
                    viewModel.uiState.copy(
                        operationStatus = OperationStatus.Failed(RuleError.SkipRuleError),
                        timeBasedRules = viewModel.uiState.updateTimeBasedRule(
                            ruleId = rule.id,
                            model = null
                        )
                    )
                }
            }
        )
    }
}
