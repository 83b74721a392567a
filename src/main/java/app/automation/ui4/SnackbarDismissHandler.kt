/*
 * Picks how to draw the current snackbar from the operation status in the view state, or dismisses
 * it when no style applies. The conditions are tried top to bottom and the first match wins. A
 * failed skip shows the warning style, a successful Skip shows the plain surface, and a success
 * whose operation is in successSnackbarOperations shows the success style.
 */
package app.automation.ui4

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.ui2.SnackbarSurface
import app.ui2.SuccessSnackbar
import app.ui2.ErrorSnackbar as WarningSnackbar
import automation.rules.DraraRixUiState
import automation.rules.Operation
import automation.rules.OperationStatus
import automation.rules.RuleError

internal class SnackbarDismissHandler(
    private val viewState: DraraRixUiState,
    private val snackbarState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(data: SnackbarData) {
        val operationStatus = viewState.operationStatus
        when {
            operationStatus is OperationStatus.Failed &&
                operationStatus.error is RuleError.SkipRuleError -> {
                WarningSnackbar(
                    snackbarData = data,
                )
            }

            // This case comes before the set lookup below, so a successful Skip gets the plain
            // surface even if successSnackbarOperations contains it.
            operationStatus is OperationStatus.Success &&
                operationStatus.operation is Operation.Skip -> {
                SnackbarSurface(data)
            }

            operationStatus is OperationStatus.Success &&
                operationStatus.operation in successSnackbarOperations -> {
                SuccessSnackbar(
                    snackbarData = data,
                )
            }

            else -> {
                // No snackbar style matches the current status, so the shown one is dismissed
                snackbarState.currentSnackbarData?.dismiss()
            }
        }
    }
}
