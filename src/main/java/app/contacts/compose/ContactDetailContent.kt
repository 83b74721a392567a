/*
 * Renders the contact edit form: a top bar, the editable fields, and dialogs for discarding edits
 * and for contacts whose group cannot change. System back and the top bar's back action share one
 * handler. When editing is allowed, that handler opens the discard dialog, tracked in local
 * showConfirm state; otherwise it calls onConfirm at once. An error carried on the contact is
 * shown as a snackbar in the caller's scope, and then the edit is dismissed.
 */
package app.contacts.compose

import androidx.activity.compose.BackHandler
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.compose2.confirmDialog
import app.dialog.confirm.showConfirmDialog
import sector.util.MiscUtils.Companion.hasSelectedGroup
import sector.util.MiscUtils.Companion.isValidUserName
import app.panel.ui.AppTheme
import app.ui2.EditTopBar
import app.ui2.FillWidthContainer
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ContactDetailContent(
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
    Column {
        // Remembered so the discard dialog survives recomposition; it is set by onBack and cleared
        // by either dialog button.
        val showConfirm: MutableState<Boolean> = remember { mutableStateOf(false) }

        // Lets the group dialog and the error effect call the newest callbacks without the effect
        // restarting when the parent passes new lambdas.
        val currentOnCancelClick by rememberUpdatedState(onCancelClick)
        val currentOnDismissEdit by rememberUpdatedState(onDismissEdit)
        val keyboardController = LocalSoftwareKeyboardController.current

        // With pending edits, leaving asks for confirmation first
        val onBack = remember(canEdit, onConfirm) {
            {
                if (canEdit) {
                    showConfirm.value = true
                } else {
                    onConfirm()
                }
            }
        }
        BackHandler { onBack() }

        val title = resources.getString(
            resources.branding.select({ R.string.edit_contact }, { R.string.edit_contact_branded })
        )

        // Example: a valid user name, only a home phone, a selected group and canEdit true enable
        // saving; with all three phone numbers null the button stays disabled.
        val buttonEnabled = contact.userName.isValidUserName()
                && contact.phoneNumbers.let { it.mobilePhone != null || it.homePhone != null || it.workPhone != null }
                && contact.contactGroup.hasSelectedGroup()
                && canEdit

        val showTrash = contact.canAdministerContacts

        // Hides the soft keyboard before saving; the controller may be null, in which case only
        // onSaveClick runs.
        val onSave = remember(keyboardController, onSaveClick) {
            {
                keyboardController?.hide()
                onSaveClick()
            }
        }

        EditTopBar(
            title,
            { onBack() },
            onSave,
            buttonEnabled,
            true,
            showTrash = showTrash,
            actionText = R.string.rules_section_content_secondary_button_text,
        )

        val focusRequester = remember { FocusRequester() }
        FillWidthContainer {
            ContactEditFields(contact, onContactChanged, focusRequester, onDeleteClick, resources, onNavigateUp)
        }

        if (showConfirm.value) {
            // Dismissing only closes the dialog; confirming closes it first and then runs
            // onConfirm.
            val onConfirmDismiss = remember { { showConfirm.value = false } }
            val onConfirmAction = remember(onConfirm) {
                {
                    showConfirm.value = false
                    onConfirm()
                }
            }

            confirmDialog(
                onDismiss = onConfirmDismiss,
                onConfirm = onConfirmAction
            )
        }

        // Shown on every composition while the flag holds; its confirm button runs the latest
        // cancel callback.
        if (contact.canNotChangeGroup) {
            showConfirmDialog(
                title = resources.getString(R.string.cannot_edit_a_green_enabled_contact),
                message = resources.getString(
                    resources.branding.select(
                        { R.string.cannot_change_group_message },
                        { R.string.cannot_change_group_message_branded }
                    )
                ),
                onConfirm = currentOnCancelClick
            )
        }

        val errorMessages = resources.stringProvider()
        // Keyed on the error, so each new error is reported once and a null error does nothing.
        // The snackbar runs in the passed scope, so restarting this effect does not cancel it, and
        // the edit is dismissed without waiting for the snackbar to end.
        LaunchedEffect(contact.error) {
            contact.error?.let { error ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(errorMessages.getStringById(error.message))
                }
                currentOnDismissEdit()
            }
        }
    }
}
