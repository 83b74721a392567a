/*
 * Draws the name step for a permanent user: a scaffold whose buttons depend on whether the model
 * is in its edit state, a name field, and a confirmation dialog. Back presses, and cancel while
 * editing, only open the dialog. Confirming the dialog closes it and calls onEditClick, the same
 * callback cancel calls outside edit mode. Typed names are checked by withNameError and sent to
 * both a field-local state and onNameChange.
 */
package app.people.userdetail

import androidx.activity.compose.BackHandler
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callbacks2.ConfirmDialog as confirmDialog
import app.panel.ui.AppTheme
import app.ui2.FillWidthContainer
import app.ui2.WizardStepScaffold
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import kotlin.Unit
import app.ui2.JupiterTextField
import namevalidation.withNameError

class UserDetailUserNameTcContent(
    private val strings: AppTheme,
    private val onEditClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onNameChange: (UserNameTcUiModel) -> Unit,
    private val userDetail: PermanentUserDetailTcUiModel,
    private val isEditable: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(
        ) {

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            // The back handler, the cancel action and the dialog all share this flag, and a
            // keyless remember keeps it across recompositions.
            val showConfirmDialog = remember { mutableStateOf(false) }
            val isEditing = userDetail.permanentUserState is StateTcUiModel.EditUserState
            // Every back press opens the dialog, in edit state or not, so system back never leaves
            // the step directly.
            val onBackPress = remember { { showConfirmDialog.value = true } }
            BackHandler(onBack = onBackPress)
            // Outside the edit state, cancel calls onEditClick at once without asking.
            val onCancelClick = remember(isEditing, userDetail, onEditClick) {
                {
                    if (isEditing) {
                        showConfirmDialog.value = true
                    } else {
                        onEditClick()
                    }
                }
            }
            // The Next button reads Save while editing and Edit otherwise. For example, editing
            // with isEditable false disables it even when the name is valid.
            WizardStepScaffold(
                title = strings.stringResource(R.string.people_permanent_name),
                onBack = onCancelClick,
                onNext = onSaveClick,
                // Saving needs a valid name; while editing it also needs the user to be editable.
                nextEnabled = (!isEditing || isEditable) && withNameError(userDetail.userName).nameError == null,
                nextTextRes = if (isEditing) R.string.global_dialog_save else R.string.global_edit,
            )

            FillWidthContainer {
                // Seeded once from the model; a keyless remember means later changes to the
                // model's name do not reset the field.
                val (userName, setValue) = remember { mutableStateOf(userDetail.userName) }

                PermanentNameTextFields(
                strings = strings,
                userName = userName,
                onValueChange = { user ->
                    setValue(user)
                    onNameChange(user)
                },
                )
            }

            if (showConfirmDialog.value) {
                val onDismiss = remember { { showConfirmDialog.value = false } }
                confirmDialog(
                    dismiss = onDismiss,
                    onConfirm = remember(onEditClick) {
                        {
                            // Closes the dialog before handing control to onEditClick.
                            showConfirmDialog.value = false
                            onEditClick()
                        }
                    },
                )
            }
        }
    }
}

/** The name field of the step; the name error (with its length argument) shows under it. */
@Composable
private fun PermanentNameTextFields(strings: AppTheme, userName: UserNameTcUiModel, onValueChange: (UserNameTcUiModel) -> Unit) {
    // Each keystroke copies the model with the new name and re-runs withNameError, so the error
    // state follows the current text. The error message is a format string filled with
    // maxNameLength.
    JupiterTextField(
        label = strings.stringResource(R.string.common_name),
        isError = userName.nameError?.msg != null,
        errorText = userName.nameError?.msg?.let { strings.formattedStringResource(it, userName.maxNameLength) },
        value = userName.name,
        onValueChange = { name: String -> onValueChange(withNameError(userName.copy(name = name))) },
        placeholder = strings.stringResource(R.string.common_name),
    )
}
