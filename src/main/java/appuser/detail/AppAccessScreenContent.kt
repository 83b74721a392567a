/*
 * Creates the coroutine scope and snackbar host state for the app access step and hands both down
 * through the scaffold to the section, where the error effect uses them. The snackbar host renders
 * any message shown on that state as a plain Snackbar.
 */
package appuser.detail

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import localization.StringProvider
import app.ui2.SnackbarHostWithModifier
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import androidx.compose.ui.Modifier

/**
 * Content for the App Access wizard step.
 *
 * Provides the snackbar host and the coroutine scope used to show request errors.
 */

@Composable
internal fun AppAccessScreenContent(
    strings: StringProvider,
    user: AppUserDetailTcUiModel,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSave: () -> Unit,
    onAppAccessChange: (AppUserAppAccessUiModel) -> Unit,
    modifier: Modifier = Modifier
) {

    // Tied to this composable's lifetime: the scope is cancelled when this content leaves
    // composition, which stops any snackbar coroutine launched in it.
    val scope = rememberCoroutineScope()
    // Remembered so that every recomposition keeps one host state, shared by the host and the
    // error effect.
    val snackbarState = remember { SnackbarHostState() }

    SnackbarHostWithModifier(
        snackbarHostState = snackbarState,
        snackbar = { snackbarData -> Snackbar(snackbarData) },
        modifier = modifier,
        content = {
            AppAccessScaffoldContent(
                strings = strings,
                onBack = onBack,
                onNext = onNext,
                onSave = onSave,
                user = user,
                scope = scope,
                onAppAccessChange = onAppAccessChange,
                snackbarState = snackbarState
            )
        }
    )
}
