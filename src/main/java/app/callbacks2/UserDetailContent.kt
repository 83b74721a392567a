/*
 * Lays out the user name section on a content surface and runs a request-error effect each time
 * the model's request error changes.
 */
package app.callbacks2

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun UserDetailContent(
    theme: AppTheme,
    user: PermanentUserDetailUiModel,
    navigator: SoftwareKeyboardController?,
    coroutineScope: CoroutineScope,
    state: State<() -> Unit>,
    enabled: Boolean,
    onNext: () -> Unit,
    onCancel: () -> Unit,
    updateUser: (UserNameUiModel) -> Unit,
    snackbarHostState: SnackbarHostState
) {
    val tokens = AppTheme.tokens()
    ContentSurface(Modifier) {
        // enabled carries the sheet's visibility, and name edits go back through updateUser.
        UserNameSectionContent(
            user = user,
            theme = theme,
            enabled = enabled,
            onNext = onNext,
            onCancel = onCancel,
            updateUser = updateUser
        )
    }

    val requestError = user.requestError
    // The snackbar host state is captured but is not one of the keys.
    val effect = remember(
        user,
        navigator,
        coroutineScope,
        state,
        tokens
    ) {
        RequestErrorEffect(
            user,
            navigator,
            coroutineScope,
            snackbarHostState,
            tokens,
            state
        )
    }
    // Any change of requestError, including to or from null, cancels the running effect and starts
    // the current one.
    LaunchedEffect(requestError, block = effect)
}
