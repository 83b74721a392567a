package app.automation.rules

import app.automation.timebased.DeleteTimeBasedRuleUseCase
import app.automation.timebased.SkipTimeBasedRuleUseCase
import app.automation.timebased.UpdateTimeBasedRuleUseCase
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.models.error.PanelError
import drararix.GetDraraRixUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import result.Result

// Source forms of the launches that DraraRixViewModel leaves empty. GetRules and DeleteRule are
// written beside their kept-out files (GetRules.kt, DeleteRule.kt), which name a view model with another
// state (uiState, RuleScreenDestination, disarmResult); SkipRule and UpdateRule have no kept-out class.
// The view model hands each its use case, which it holds privately.

/** The error status that the view model gives an API error; anything else is a generic failure. */
internal fun DraraRixViewModel.errorStatusOf(error: Any?): DisarmError =
    if (error is PanelError) toErrorStatus(error) else DisarmError.GenericFailure

/** RuleListAction.RefreshList: the panel's time-based rules, whether the user may edit them and the limit. */
internal class GetRules(private val viewModel: DraraRixViewModel, private val getRulesUseCase: GetDraraRixUseCase) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true) }
        val result = coroutineScope { with(getRulesUseCase) { invoke() } }
        viewModel._uiState.update {
            // On failure the previous rules list is kept and only the error is set.
            when (result) {
                is Result.Success -> it.copy(
                    isLoading = false,
                    rules = result.value.timeBasedRules,
                    errorStatus = null,
                    maxRulesReached = result.value.timeBasedRules.size >= result.value.restrictions.maxRules,
                    isAdmin = result.value.configuration.isAdmin,
                )
                is Result.Failure -> it.copy(isLoading = false, errorStatus = viewModel.errorStatusOf(result.error))
            }
        }
    }
}

/** RuleEditOperation.Delete: deletes the open rule and takes it off the list. */
internal class DeleteRule(private val viewModel: DraraRixViewModel, private val deleteRuleUseCase: DeleteTimeBasedRuleUseCase) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true) }
        val rule = viewModel.selectedRuleState.value
        val result = deleteRuleUseCase(DeleteTimeBasedRuleUseCase.Params(rule))
        viewModel._uiState.update {
            when (result) {
                is Result.Success -> it.copy(
                    isLoading = false,
                    rules = it.rules.filterNot { r -> r.id == rule.id },
                    operationStatus = DisarmResult.Success(RuleEditOperation.Delete),
                    activeScreen = ActiveScreen.ActiveScreenHome,
                )
                is Result.Failure -> it.copy(isLoading = false, operationStatus = DisarmResult.Failed(viewModel.errorStatusOf(result.error)))
            }
        }
    }
}

/** RuleEditOperation.Update: saves the open rule's edits and puts the saved rule in its place. */
internal class UpdateRule(private val viewModel: DraraRixViewModel, private val updateRuleUseCase: UpdateTimeBasedRuleUseCase) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true) }
        val result = updateRuleUseCase(UpdateTimeBasedRuleUseCase.Params(viewModel.selectedRuleState.value))
        viewModel._uiState.update {
            when (result) {
                is Result.Success -> it.copy(
                    isLoading = false,
                    rules = it.updateRuleList(result.value.id, result.value),
                    operationStatus = DisarmResult.Success(RuleEditOperation.Update),
                    activeScreen = ActiveScreen.ActiveScreenHome,
                )
                is Result.Failure -> it.copy(isLoading = false, operationStatus = DisarmResult.Failed(viewModel.errorStatusOf(result.error)))
            }
        }
    }
}

/**
 * RuleListAction.SkipForTodayClicked: the rule shows its skip in progress, then as the panel answers (the
 * service skips the next run, or takes a skip back); on failure the rule is shown as before with SkipRuleError.
 */
internal class SkipRule(
    private val viewModel: DraraRixViewModel,
    private val skipRuleUseCase: SkipTimeBasedRuleUseCase,
    private val rule: TimeBasedRuleModel,
) {
    suspend operator fun invoke() {
        viewModel._uiState.update {
            it.copy(operationStatus = null, rules = it.updateRuleList(rule.id, rule.copy(skipForToday = rule.skipForToday.copy(skipInProgress = true))))
        }
        val result = skipRuleUseCase(SkipTimeBasedRuleUseCase.Params(rule.id))
        viewModel._uiState.update {
            when (result) {
                is Result.Success -> it.copy(operationStatus = DisarmResult.Success(RuleEditOperation.Skip), rules = it.updateRuleList(rule.id, result.value))
                is Result.Failure -> it.copy(operationStatus = DisarmResult.Failed(DisarmError.SkipRuleError), rules = it.updateRuleList(rule.id, rule))
            }
        }
    }
}
