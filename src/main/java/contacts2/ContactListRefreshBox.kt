/*
 * Creates the screen-level state that the contact list needs and places the list under a snackbar
 * host. The snackbar host state, the coroutine scope and the panel-visibility flag are all
 * remembered here. They therefore survive recomposition and are handed to ContactListContent2,
 * which reads and writes them.
 */
package contacts2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SnackbarHostWithModifier
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

@Composable
internal fun ContactListRefreshBox(
    theme: AppTheme,
    contact: ContactModel,
    onAddClick: () -> Unit,
    onMenuDismiss: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (ContactPersonDto.Type, Int, Int) -> Unit,
    onItemEdit: (ContactPersonDto.Type, Int) -> Unit,
    onItemDelete: (ContactPersonDto.Type, Int) -> Unit,
) {
    // The same SnackbarHostState instance goes to both the host and the content, so snackbars
    // raised by the change effect appear in this host.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope lasts while this composable stays in composition. Snackbars launched on it
    // outlive restarts of the change effect.
    val scope = rememberCoroutineScope()
    // Starts as false, so the panel is hidden when the screen first appears.
    val visibleState = remember { mutableStateOf(false) }

    SnackbarHostWithModifier(
        snackbarHostState = snackbarHostState,
        snackbar = { data -> Snackbar(data) },
        modifier = Modifier,
    ) {
        ContactListContent2(
            theme = theme,
            contact = contact,
            onAddClick = onAddClick,
            onMenuDismiss = onMenuDismiss,
            onRetry = onRefresh,
            scope = scope,
            visibleState = visibleState,
            onItemClick = onItemClick,
            onItemEdit = onItemEdit,
            onItemDelete = onItemDelete,
            snackbarHostState = snackbarHostState,
        )
    }
}
