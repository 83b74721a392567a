package app.callbacks2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.SnackbarScaffold as onAction
import com.selvozo.ui.people.permanent.detail.Field
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import kotlinx.coroutines.launch

@Composable
internal fun AppTheme.EditPermanentUserScaffold(
  user: PermanentUserDetailUiModel,
  onBack: () -> Unit,
  onNext: () -> Unit,
  onCancel: () -> Unit,
  onPermissionChange: (Field) -> Unit,
  onSave: () -> Unit,
  onDelete: () -> Unit
) {
  val theme = this
  val snackbarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  onAction(snackbarHostState, { UserDetailSlot(user) }, Modifier) {
    val stringProvider = theme.strings
    ContentSurface(Modifier) {
      PermanentUserDetailPage(
        theme,
        onNext,
        onCancel,
        user,
        stringProvider,
        onPermissionChange,
        onSave,
        onDelete
      )
    }
    // The effect restarts only when the error or state changes, so this keeps the delayed back call using the
    // latest onBack instead of the one captured first.
    val currentOnBack by rememberUpdatedState(onBack)
    // Shows a snackbar for a failed request (then goes back) or for a finished key-tag change.
    LaunchedEffect(user.requestError, user.permanentUserState.takeIf { user.requestError == null }) {
      // A request error takes precedence; the key-tag message is shown only when there is no
      // error.
      if (user.requestError != null) {
        // Launched in the composition scope rather than the effect's own, so a new error
        // or state restarting the effect does not cancel a snackbar already showing.
        coroutineScope.launch {
          snackbarHostState.showSnackbar(
            message = stringProvider.getString(user.requestError),
            duration = SnackbarDuration.Short)
          // showSnackbar suspends until the snackbar is dismissed or times out, so navigation back
          // happens only after the message.
          currentOnBack()
        }
      } else if (user.permanentUserState is StateUiModel.EditUserState.Success.KeyTag) {
        coroutineScope.launch {
          val keyTagState = user.permanentUserState as StateUiModel.EditUserState.Success.KeyTag
          // Exhaustive when with no else, so every key-tag success variant must map to a message.
          val messageRes = when (keyTagState) {
            StateUiModel.EditUserState.Success.KeyTag.Add -> 2132018168
            StateUiModel.EditUserState.Success.KeyTag.Delete -> 2132018172
          }
          snackbarHostState.showSnackbar(
            message = stringProvider.getString(messageRes),
            duration = SnackbarDuration.Short)
        }
      }
    }
  }
}
