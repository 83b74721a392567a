/*
 * Builds the contact-deletion UI and a thin editing wrapper. ContactDetailBody shows a delete card
 * only when editing is allowed. Tapping the card opens a confirmation dialog if the contact may be
 * removed, or an error dialog if it may not. Two remembered flags control those dialogs: the card
 * click sets one, and that dialog's dismissal clears it. AddContactGroupView passes its callbacks
 * straight to ContactEditScreen, reusing onCancel for navigate-up, cancel and discard.
 */
package app.contacts.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import app.ui2.JupiterCard
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

/**
 * Confirmation dialog where tapping outside, pressing back and the Cancel button all call
 * onNavigateUp, while the Delete button calls onDeleteClick.
 */
@Composable
fun ContactDetailScreen(
    model: ContactDetailUiModel,
    onNavigateUp: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    JupiterContext {
        AlertDialog(
            onDismissRequest = onNavigateUp,
            confirmButton = {
                TextButton(onClick = onDeleteClick) {
                    Text(AppTheme.text(R.string.ui_delete))
                }
            },
            dismissButton = {
                TextButton(onClick = onNavigateUp) {
                    Text(AppTheme.text(R.string.ui_cancel))
                }
            },
            title = { Text(AppTheme.text(R.string.ui_delete_contact_confirmation_title)) },
            text = { Text(AppTheme.text(R.string.ui_delete_contact_confirmation)) },
        )
    }
}

/**
 * Emits nothing when canEdit is false, so neither flag can be set in that case.
 */
@Composable
fun ContactDetailBody(
    model: ContactDetailUiModel,
    onDeleteClick: () -> Unit,
    canEdit: Boolean,
) {
    JupiterContext {
        // Remembered so that the open or closed state of the confirmation dialog survives
        // recomposition.
        val showDialog = remember { mutableStateOf(false) }
        // Kept separate from showDialog so that the error dialog and the confirmation dialog each
        // close through their own dismissal.
        val showError = remember { mutableStateOf(false) }
        if (canEdit) {
            Column {
                HorizontalDivider(modifier = Modifier.padding(top = 24.dp))
                JupiterCard(
                    data = Unit,
                    leading = {},
                    topRight = {},
                    trailing = {},
                    modifier =
                        Modifier.padding(vertical = 24.dp)
                            .clickable {
                                // The flag is negative, so false means removal is allowed. For
                                // example, canNotRemoveContact = false sets showDialog and opens
                                // the confirmation, and true sets showError instead.
                                if (!model.canNotRemoveContact) {
                                    showDialog.value = true
                                } else {
                                    showError.value = true
                                }
                            }
                            .testTag("Contact.Edit.Screen.Delete"),
                ) {
                    Text(
                        text =
                            AppTheme.text(
                                AppTheme.branding().select(
                                    { R.string.ui_delete_contact },
                                    { R.string.ui_delete_contact },
                                ),
                            ),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        color = AppTheme.colors().text.primary,
                        style = AppTheme.typography().heading,
                    )
                    Text(
                        text =
                            AppTheme.text(
                                AppTheme.branding().select(
                                    { R.string.ui_delete_contact_description },
                                    { R.string.ui_delete_contact_description },
                                ),
                            ),
                        modifier =
                            Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                        color = AppTheme.colors().text.secondary,
                        style = AppTheme.typography().body,
                    )
                }

                // Dismissing the dialog or pressing Cancel resets the flag here. Delete is passed
                // through to the caller's onDeleteClick without touching the flag.
                if (showDialog.value) {
                    ContactDetailScreen(
                        model = model,
                        onNavigateUp = { showDialog.value = false },
                        onDeleteClick = onDeleteClick,
                    )
                }

                // The confirm slot is empty, so this dialog offers no button and closes only
                // through onDismissRequest, which clears showError.
                if (showError.value) {
                    AlertDialog(
                        title = { Text(
                            AppTheme.text(
                                AppTheme.branding().select(
                                    { R.string.ui_error_title },
                                    { R.string.ui_error_title },
                                ),
                            )) },
                        text = { Text(
                            AppTheme.text(
                                AppTheme.branding().select(
                                    { R.string.ui_error_messages_unable_to_remove_contact },
                                    { R.string.ui_error_messages_unable_to_remove_contact },
                                ),
                            )) },
                        onDismissRequest = { showError.value = false },
                        confirmButton = {},
                    )
                }
            }
        }
    }
}

/**
 * Maps this view's callbacks onto ContactEditScreen. onRemove becomes the delete action,
 * cleanAlerts the edit dismissal and updateContact the change handler.
 */
@Composable
fun AddContactGroupView(
    contact: ContactDetailUiModel,
    canEdit: Boolean,
    onAddNewPhone: () -> Unit,
    updateContact: (ContactDetailUiModel) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onRemove: () -> Unit,
    cleanAlerts: () -> Unit,
    cleanErrors: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        ContactEditScreen(
            contact = contact,
            canEdit = canEdit,
            onNavigateUp = onCancel,
            onSaveClick = onSave,
            onCancelClick = onCancel,
            onDeleteClick = onRemove,
            onDismissEdit = cleanAlerts,
            onContactChanged = updateContact,
            onDiscard = onCancel,
        )
    }
}
