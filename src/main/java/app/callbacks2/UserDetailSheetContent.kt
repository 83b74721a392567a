/*
 * Sets up what the user detail content needs: a snackbar host, a coroutine scope, the keyboard
 * controller and the latest error-consume callback. It renders that content inside a snackbar host
 * that shows error snackbars.
 */
package app.callbacks2

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SnackbarComposables
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
fun AppTheme.UserDetailSheetContent(
        onErrorConsume: () -> Unit,
        user: PermanentUserDetailUiModel,
        visible: Boolean,
        onNext: () -> Unit,
        onCancel: () -> Unit,
        updateUser: (UserNameUiModel) -> Unit,
) {
   // remember keeps a single host state across recompositions, so a snackbar on screen is not
   // lost.
   val snackbarHostState = remember { SnackbarHostState() }
   val coroutineScope = rememberCoroutineScope()
   val navigator = LocalSoftwareKeyboardController.current
   // Wrapping onErrorConsume in rememberUpdatedState lets the long-running error effect call the
   // newest callback without restarting when the caller passes a new lambda.
   val state = rememberUpdatedState(onErrorConsume)
   SnackbarComposables.SnackbarHostWithModifier(
      snackbarHostState = snackbarHostState,
      snackbar = { SnackbarComposables.ErrorSnackbar(snackbarData = it) },
      modifier = Modifier,
   ) {
      UserDetailContent(
         theme = this,
         user = user,
         navigator = navigator,
         coroutineScope = coroutineScope,
         state = state,
         enabled = visible,
         onNext = onNext,
         onCancel = onCancel,
         updateUser = updateUser,
         snackbarHostState = snackbarHostState,
      )
   }
}
