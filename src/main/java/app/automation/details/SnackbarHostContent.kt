/*
 * Picks the snackbar style for the current SnackbarData from operationStatus: failures get the
 * error style, a successful DisarmPanel gets the success style, and any other status draws
 * nothing.
 */
package app.automation.details

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.automation.rules.DraraRixUiState
import app.automation.rules.DisarmResult
import app.automation.rules.RuleEditOperation
import app.paging.withTestTag
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar

@Composable
internal fun SnackbarHostContent(
  state: DraraRixUiState,
  it: SnackbarData,
) {
  when (state.operationStatus) {
    is DisarmResult.Failed -> ErrorSnackbar(
      it,
      modifier = Modifier.withTestTag("AutomationRule.RuleDetails.Screen.Snackbar.Error"),
    )
    // This matches by equality against a newly built Success(DisarmPanel), so a Success for any
    // other operation falls to the else branch.
    DisarmResult.Success(RuleEditOperation.DisarmPanel) -> SuccessSnackbar(
      it,
      modifier = Modifier.withTestTag("AutomationRule.RuleDetails.Screen.Snackbar.Success"),
    )
    else -> Unit
  }
}
