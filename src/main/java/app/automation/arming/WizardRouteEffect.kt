package app.automation.arming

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

/**
 * Manages side effects related to wizard screen route navigation
 *
 * This class is responsible for displaying appropriate snackbar notifications
 * based on rule operation status changes. It also runs the dismiss callback
 * once the snackbar is gone.
 *
 * @property uiState The current UI state containing operation status
 * @property ruleKey The identifier of the current rule
 * @property scope CoroutineScope for launching asynchronous operations
 * @property validationState Latest check whether the user has edited rule data
 * @property snackbarHostState State for controlling snackbar display
 * @property stringResources Provider for localized string resources
 * @property onDismissState Latest callback to run after the snackbar
 */
internal class WizardRouteEffect(
    private val uiState: DraraRixUiState,
    private val ruleKey: String,
    private val scope: CoroutineScope,
    private val validationState: State<() -> Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val stringResources: StringProvider,
    private val onDismissState: State< () -> Unit>,
) {

    /**
     * Executes when rule operation status changes
     *
     * Shows appropriate snackbar messages based on operation result:
     * - Error messages for failures
     * - Success messages with specific text based on the operation type
     *
     * Also runs the dismiss callback afterwards.
     */
    suspend operator fun invoke() {
        // With no status, nothing is shown and the dismiss callback does not run.
        val operationStatus = uiState.operationStatus ?: return

        // This must match the check in WizardSnackbarContent. If they differed, a snackbar could
        // be queued that WizardSnackbarContent then draws as nothing.
        val errorState =
            FullScreenRoutes.contains(ruleKey) && operationStatus is OperationStatus.Failed && operationStatus.error !is RuleError.SkipRuleError

        //Show the snack bar
        if (errorState || shouldShowSuccessSnackbar(
                ruleKey, uiState.operationStatus, validationState.value
            )
        )
            // The snackbar is launched in the passed scope, not awaited here. A new status cancels
            // the calling effect, but that does not cut off this snackbar or the dismiss callback
            // after it.
            scope.launch {
                ShowSnackbarEffect(
                    snackbarHostState, stringResources, uiState, onDismissState
                )()
            }
    }

    /**
     * Determines and displays the appropriate snackbar based on operation status
     */
    internal class ShowSnackbarEffect(
        private val snackbarHostState: SnackbarHostState,
        private val stringResources: StringProvider,
        private val uiState: DraraRixUiState,
        private val onDismissState: State<() -> Unit>

    ) {
        internal suspend operator fun invoke() {

            val operationStatus = uiState.operationStatus
            // These are resource ids for getString. A SystemsNotResponding failure and a
            // successful DisarmPanel each get their own text. Every other status, failed or not,
            // uses the last one.
            val message = if (
                operationStatus is OperationStatus.Failed && operationStatus.error is RuleError.SystemsNotResponding
            ) {
                2132018605
            } else if (
                operationStatus is OperationStatus.Success && operationStatus.operation is Operation.DisarmPanel
            ) {
                2132017370
            } else {
                2132018604
            }

            // showSnackbar suspends until the snackbar is dismissed or times out. The callback
            // below therefore runs only after it is gone, and not at all if this coroutine is
            // cancelled first.
            snackbarHostState.showSnackbar(
                message = stringResources.getStringById(message),
                duration = SnackbarDuration.Short
            )
            // The value is read after the wait, so the newest callback passed through
            // rememberUpdatedState runs, not the one current at launch.
            onDismissState.value.invoke()

        }
    }
}
