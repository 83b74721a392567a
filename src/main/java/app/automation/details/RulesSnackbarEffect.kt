/*
 * Decides from the operation status whether a snackbar is due, launches it on the given scope and
 * reports the status as handled at once. Successful DisarmPanel or Skip operations and failures
 * other than a skip-rule error produce no snackbar and no dismissal. The message helper maps the
 * status to a string resource and shows it for a short duration.
 */
package app.automation.details

import androidx.compose.material3.SnackbarDuration
import com.selvozo.crow.R
import androidx.compose.material3.SnackbarHostState
import app.automation.rules.DraraRixUiState
import app.automation.rules.DisarmError
import app.automation.rules.DisarmResult
import app.automation.rules.RuleEditOperation
import localization.StringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows a snackbar for a finished rule operation and then reports the status as handled.
internal suspend fun RulesSnackbarEffect(
    uiState: DraraRixUiState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    stringProvider: StringProvider,
    dismissAction: () -> Unit,
) {
    // Success with Add, Delete or Update qualifies, while Success with DisarmPanel or Skip does
    // not.
    val shouldShowSuccess =
        uiState.operationStatus is DisarmResult.Success &&
                uiState.operationStatus.operation !is RuleEditOperation.DisarmPanel &&
                uiState.operationStatus.operation !is RuleEditOperation.Skip
    // Among failures, only a SkipRuleError qualifies.
    val shouldShowError =
        uiState.operationStatus is DisarmResult.Failed &&
                uiState.operationStatus.error is DisarmError.SkipRuleError
    if (shouldShowSuccess || shouldShowError) {
        // Launching in the caller's scope rather than the effect's keeps the snackbar alive if the
        // status change from dismissAction restarts the keyed effect.
        scope.launch {
            showSnackbarMessage(
                snackbarHostState = snackbarHostState,
                stringProvider = stringProvider,
                uiState = uiState,
            )
        }
        // The dismiss callback runs right after the launch, without waiting for the snackbar to
        // appear or finish.
        dismissAction()
    }
}

private suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    stringProvider: StringProvider,
    uiState: DraraRixUiState,
) {
    val messageRes =
        when (uiState.operationStatus) {
            is DisarmResult.Success -> {
                when (uiState.operationStatus.operation) {
                    RuleEditOperation.Add -> R.string.settings_automation_rule_added_msg
                    RuleEditOperation.Delete -> R.string.settings_automation_rule_deleted_msg
                    RuleEditOperation.Update -> R.string.settings_automation_rule_updated_msg
                    RuleEditOperation.DisarmPanel -> R.string.automation_panel_disarmed_override_text
                    else -> 0
                }
            }

            is DisarmResult.Failed, null -> R.string.something_wrong_occurred
        }

    val message = stringProvider.getStringById(messageRes)
    // showSnackbar suspends until the snackbar is dismissed or its short duration ends.
    snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short,
    )
}
