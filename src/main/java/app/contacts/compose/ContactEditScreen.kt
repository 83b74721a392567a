/*
 * Builds the contact edit screen: inside JupiterContext it creates a snackbar host and a coroutine
 * scope, lays out a SnackbarScaffold, and hands both, with the receiver's AppTheme, to
 * ContactDetailScreen. onDiscard is wired in as onConfirm, so it runs when the discard dialog is
 * confirmed or when back is pressed while editing is not allowed.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.screenPadding
import app.panel.ui.JupiterContext
import androidx.compose.material3.Snackbar
import app.ui2.SnackbarScaffold
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel

@Composable
fun ContactEditScreen(
    contact: ContactDetailUiModel,
    canEdit: Boolean,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissEdit: () -> Unit,
    onContactChanged: (ContactDetailUiModel) -> Unit,
    onNavigateUp: () -> Unit,
    onDiscard: () -> Unit,
) {
    JupiterContext {
        val colorScheme = remember { SnackbarHostState() }
        // Scope tied to this composition; snackbars launched in it are cancelled when the screen
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // The test tag lets UI tests locate this screen.
        SnackbarScaffold(
            colorScheme,
            snackbar = { Snackbar(it) },
            modifier = Modifier.screenPadding().testTag("Contact.Edit.Screen"),
        ) {
            ContactDetailScreen(
                contact = contact,
                canEdit = canEdit,
                onSaveClick = onSaveClick,
                onCancelClick = onCancelClick,
                onConfirm = onDiscard,
                onDismissEdit = onDismissEdit,
                onDeleteClick = onDeleteClick,
                snackbarHostState = colorScheme,
                resources = this,
                coroutineScope = coroutineScope,
                onContactChanged = onContactChanged,
                onNavigateUp = onNavigateUp
            )
        }
    }
}
