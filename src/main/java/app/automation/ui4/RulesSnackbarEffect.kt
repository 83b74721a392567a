/*
 * Shows a short snackbar after a rule operation, then runs a dismiss callback. invoke reads
 * operationStatus from the view model and returns early when it is null or needs no message.
 * Otherwise it launches a coroutine in the given scope that picks a string resource, waits for the
 * snackbar and then calls the callback.
 */
package app.automation.ui4

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import automation.rules.DraraRixUiState
import automation.rules.Operation
import automation.rules.OperationStatus
import automation.rules.RuleError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

internal class RulesSnackbarEffect(
    private val viewModel: DraraRixUiState, private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resources: StringProvider,
    private val onDismissCallback: State<() -> Unit>
) {
    operator fun invoke() {
        val operationStatus = viewModel.operationStatus ?: return
        // Only successes listed in successSnackbarOperations or of type Skip, and only failures
        // caused by SkipRuleError, get a message; every other status shows nothing.
        val showSnackbar = when (operationStatus) {
            is OperationStatus.Success -> operationStatus.operation in successSnackbarOperations || operationStatus.operation is Operation.Skip
            is OperationStatus.Failed -> operationStatus.error is RuleError.SkipRuleError
        }
        if (!showSnackbar) return
        scope.launch {
            val res2 = when (operationStatus) {
                is OperationStatus.Success -> when (operationStatus.operation) {
                    Operation.Add -> com.selvozo.crow.R.string.complete
                    Operation.DeleteEventBased, Operation.DeleteTimeBased -> com.selvozo.crow.R.string.sysPreferencesEventDeleteSuccess
                    Operation.Skip -> com.selvozo.crow.R.string.sysPreferencesEventSkipSuccess
                    Operation.UpdateEventBased, Operation.UpdateTimeBased -> com.selvozo.crow.R.string.sysPreferencesEventEditSuccess
                    else -> 0
                }

                is OperationStatus.Failed -> com.selvozo.crow.R.string.something_wrong_occurred
            }
            // showSnackbar suspends until the snackbar is dismissed or times out, so the callback
            // below runs only after it closes.
            snackbarHostState.showSnackbar(
                message = resources.getString2(res2),
                duration = SnackbarDuration.Short
            )
            // Reading value here calls whichever lambda the State holds at that moment.
            onDismissCallback.value()
        }
    }
}
