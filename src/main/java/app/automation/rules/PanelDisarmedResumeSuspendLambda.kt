package app.automation.rules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Launched by StateHandler when the panel is reported disarmed, just before the pending operation
 * runs: records the disarm as a success, which the rule screens show as the disarm snackbar.
 */
class PanelDisarmedResumeSuspendLambda(private val viewModel: DraraRixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(operationStatus = DisarmResult.Success(RuleEditOperation.DisarmPanel)) }
    }
}
