/*
 * Shows the user's request error, if there is one, as a short snackbar in the given scope, then
 * calls the dismiss callback. showSnackbar suspends until the snackbar goes away, and only then is
 * the callback read from State, so the latest one runs.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import localization.StringProvider
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ShowRequestErrorEffect(
  model: PermanentUserDetailUiModel,
  scope: CoroutineScope,
  snackbarHostState: SnackbarHostState,
  errorMessages: StringProvider,
  onDismissState: State<() -> Unit>,
) {
  if (model.requestError != null) {
    scope.launch {
      snackbarHostState.showSnackbar(
        errorMessages.getStringById(model.requestError!!),
        duration = SnackbarDuration.Short
      )
      onDismissState.value()
    }
  }
}
