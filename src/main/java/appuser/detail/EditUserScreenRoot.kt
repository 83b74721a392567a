/*
 * Builds the root of the edit-user screen. It owns the snackbar host state and coroutine scope
 * that the content and its effect share. It places the content inside a snackbar scaffold that
 * renders each message with a Material Snackbar. The user model and all callbacks pass unchanged
 * to EditUserScreenContent.
 */
package appuser.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel

import app.ui2.SnackbarScaffold
import androidx.compose.material3.Snackbar
import app.panel.ui.AppTheme

class EditUserScreenRoot(
    private val user: AppUserDetailTcUiModel,
    private val onDismiss: () -> Unit,
    private val onDelete: () -> Unit,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
) {

    @Composable
    operator fun invoke(
        theme: AppTheme,
    ) {
        // Remembered so that the same host survives recomposition, along with any snackbar it is
        // showing or queuing. The scope from rememberCoroutineScope is cancelled only when this
        // composable leaves composition, so snackbar jobs launched on it outlive effect restarts.
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()

        val contentWrapper = @Composable {
            EditUserScreenContent(
                theme = theme,
                onDismiss = onDismiss,
                onDelete = onDelete,
                user = user,
                coroutineScope = coroutineScope,
                onBack = onBack,
                onSave = onSave,
                onCancel = onCancel,
                snackbarHostState = snackbarHostState,
            )()
        }

        SnackbarScaffold(
            snackbarHostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) },
            modifier = Modifier,
            content = contentWrapper,
        )
    }
}
