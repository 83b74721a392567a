/*
 * Creates two remembered snackbar hosts and a composition-bound coroutine scope, then lays the
 * hosts out with TwoSnackbarHosts. It passes both hosts, the scope and strings to the list
 * content, and forwards onBack as the dismiss callback that runs after each message.
 */
package app.people.appuser

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.TwoSnackbarHosts
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

@Composable
fun AppTheme.AppUserListScaffoldContent(
    model: AppUserListTcUiModel,
    onAdd: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onBack: () -> Unit,
    onSelected: (Int) -> Unit,
) {
    // The first host shows user added/deleted messages, the second one shows errors.
    val userSnackbarHost = remember { SnackbarHostState() }
    // remember keeps each host across recompositions, so a snackbar that is being shown is not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Snackbars launched on this scope are cancelled only when this composable leaves composition,
    // not when the list effect restarts.
    val scope = rememberCoroutineScope()
    val strings = strings

    TwoSnackbarHosts(
        firstSnackbarHostState = userSnackbarHost,
        secondSnackbarHostState = snackbarHostState,
        firstSnackbar = { Snackbar(snackbarData = it) },
        secondSnackbar = { Snackbar(snackbarData = it) },
        modifier = Modifier,
        content = {
            AppUserListContent(
                model = model,
                onAdd = onAdd,
                onDelete = onDelete,
                onEdit = onEdit,
                onDismissed = onBack,
                onSelected = onSelected,
                scope = scope,
                strings = strings,
                snackbarHostState = snackbarHostState,
                userSnackbarHost = userSnackbarHost,
            )
        },
    )
}
