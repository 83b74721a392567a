/*
 * Renders one of two snackbar pieces, chosen by kind. It casts payload and argument to the types
 * that branch expects, so a mismatched pairing fails with a cast exception. Kind 0 takes
 * SnackbarData and a user model and shows an error snackbar when a request error exists, otherwise
 * a success snackbar after a successful edit, otherwise nothing. Any other kind treats payload as
 * a boolean state and renders a dismiss action that sets it to false.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.invoices.ui.ComposeHelpers
import app.ui2.SnackbarComposables
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel

class UserDetailSlot(
  private val kind: Int,
  private val payload: Any) {

  @Composable
  operator fun invoke(argument: Any) {
    when (this.kind) {
      0 -> {
        val snackbarData = argument as SnackbarData
        val payload: PermanentUserDetailUiModel = this.payload as PermanentUserDetailUiModel
        if (payload.requestError != null) {
          SnackbarComposables.ErrorSnackbar(snackbarData)
        } else {
          if (payload.permanentUserState is StateUiModel.EditUserState.Success) {
            SnackbarComposables.SuccessSnackbar(snackbarData)
          }
        }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val payload: MutableState<Boolean> = this.payload as MutableState<Boolean>
        ComposeHelpers.SnackbarDismissAction(remember { { payload.value = false } }, null)
      }
    }
  }
}
