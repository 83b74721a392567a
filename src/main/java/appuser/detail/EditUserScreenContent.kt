/*
 * Lays out the edit-user screen inside a content surface and starts the result snackbar whenever
 * the user model changes. The back, save and cancel callbacks go to the scaffold content. The
 * dismiss and delete callbacks are wrapped in updated state and go to EditUserEffect.
 */
package appuser.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel

import app.ui2.ContentSurface
import app.panel.ui.AppTheme
import kotlinx.coroutines.CoroutineScope

class EditUserScreenContent(
    private val theme: AppTheme,
    private val onDismiss: () -> Unit,
    private val onDelete: () -> Unit,
    private val user: AppUserDetailTcUiModel,
    private val coroutineScope: CoroutineScope,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
) {

    @Composable
    operator fun invoke() {
        val stringProvider = theme.stringProvider()

        ContentSurface(
            modifier = Modifier,
            content = { UserDetailScaffoldContent(theme, onBack, user, onSave, onCancel)() },
        )

        // The effect reads the latest callbacks when its snackbar is done
        val currentOnDismiss = rememberUpdatedState(onDismiss)
        val currentOnDelete = rememberUpdatedState(onDelete)

        // Keyed on user, so a new model restarts the effect. The snackbar job runs on the
        // passed-in scope, so restarting this effect does not cancel it. onDismiss runs after an
        // error snackbar and onDelete after a success snackbar.
        LaunchedEffect(user) {
            EditUserEffect(user, coroutineScope, snackbarHostState, stringProvider, currentOnDismiss, currentOnDelete).run()
        }
    }
}
