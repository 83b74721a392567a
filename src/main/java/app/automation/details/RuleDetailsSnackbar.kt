/*
 * Chooses the snackbar style from the current operationStatus, matching the message text picked
 * where the snackbar is shown.
 */
package app.automation.details

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paging.withTestTag
import app.automation.rules.DraraRixUiState
import app.automation.rules.DisarmResult
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar

internal class RuleDetailsSnackbar(private val state: DraraRixUiState) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        // Failed gets the error style and any Success the success style; a null or other status
        // draws nothing, so that snackbarData goes unrendered.
        when (state.operationStatus) {
            is DisarmResult.Failed -> ErrorSnackbar(
                snackbarData = snackbarData,
                modifier = Modifier.withTestTag("AutomationRule.RuleDetails.Screen.Snackbar.Error"),
            )

            is DisarmResult.Success -> SuccessSnackbar(
                snackbarData = snackbarData,
                modifier = Modifier.withTestTag("AutomationRule.RuleDetails.Screen.Snackbar.Success"),
            )

            else -> {}
        }
    }
}
