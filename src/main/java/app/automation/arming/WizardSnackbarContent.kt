package app.automation.arming

import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar
import automation.rules.OperationStatus
import automation.rules.RuleError
import automation.rules.DraraRixUiState
import app.automation.observer.CommonActions

/**
 * Manages snackbar display for error and success states
 *
 * This component handles the presentation of snackbars based on two types of states:
 * 1. Error states (OperationStatus.Failed) - Shows an error snackbar
 * 2. Success states with user edits - Shows a success snackbar when changes are made
 *
 * The component uses specific error filtering (excluding SkipRuleError) and
 * tracks user edits to determine when to show success snackbars.
 *
 * @param ruleKey The identifier of the current rule, used to filter appropriate errors
 * @param uiState The current UI state containing the operation status
 * @param hasRuleDataEdited Actions holding the check whether the user has edited rule data
 */
class WizardSnackbarContent(
    private val ruleKey: String,
    private val uiState: DraraRixUiState,
    private val hasRuleDataEdited: CommonActions
) {

    @Composable
    operator fun invoke(
        snackbarData: SnackbarData
    ){

        // Read once so the smart casts to Failed below apply to this local value.
        val operationStatus = uiState.operationStatus

        // The error style is shown only for rule keys in FullScreenRoutesList. A SkipRuleError
        // failure never gets it and goes on to the success check instead.
        val errorState =  FullScreenRoutes.contains(ruleKey)
                && operationStatus is OperationStatus.Failed
                && operationStatus.error !is RuleError.SkipRuleError

        if (errorState) {
            // UI tests find each snackbar style by its test tag.
            ErrorSnackbar(snackbarData, Modifier.testTag("error-snackbar"))
        } else if (
            //on success ,  Show snack bar only if the user has edited any data
            shouldShowSuccessSnackbar(
                ruleKey,
                uiState.operationStatus,
                hasRuleDataEdited.hasRuleDataBeenEdited
            )
        ) {
            // If neither check passes, nothing is drawn for this snackbarData.
            SuccessSnackbar(snackbarData, Modifier.testTag("success-snackbar"))
        }

    }
}
