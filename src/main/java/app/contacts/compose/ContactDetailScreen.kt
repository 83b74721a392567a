/*
 * Wraps the contact edit content in a ContentSurface and passes every argument through unchanged,
 * so this layer adds only the surrounding surface.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun ContactDetailScreen(
    contact: ContactDetailUiModel,
    canEdit: Boolean,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismissEdit: () -> Unit,
    onDeleteClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    resources: AppTheme,
    coroutineScope: CoroutineScope,
    onContactChanged: (ContactDetailUiModel) -> Unit,
    onNavigateUp: () -> Unit,
) {

    // Any new parameter added to ContactDetailContent must also be added here and forwarded, since
    // this function takes the same list and hands each value on by name.
    ContentSurface {
        ContactDetailContent(
            contact = contact,
            canEdit = canEdit,
            onSaveClick = onSaveClick,
            onCancelClick = onCancelClick,
            onConfirm = onConfirm,
            onDismissEdit = onDismissEdit,
            onDeleteClick = onDeleteClick,
            snackbarHostState = snackbarHostState,
            resources = resources,
            coroutineScope = coroutineScope,
            onContactChanged = onContactChanged,
            onNavigateUp = onNavigateUp
        )
    }
}
