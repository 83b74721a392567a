/*
 * Renders the name step of the user wizard. The wizard header sits above a page that holds the
 * name field. A system back press does not leave the screen; it sets a local flag that opens a
 * confirm dialog. The header's back action gets the same flag through UserNameCheckAction. The
 * flag is remembered across recompositions and reset through SetFalseAction or
 * ResetAndInvokeAction.
 */
package app.systemaccess

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.activity.compose.BackHandler
import app.compose2.confirmDialog
import app.panel.ui.AppTheme
import app.ui2.JupiterPage
import app.ui2.WizardStepScaffold
import namevalidation.withNameError
import app.people.userdetail.SetFalseAction
import app.people.userdetail.ResetAndInvokeAction
import app.people.userdetail.UserNameCheckAction
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

@Composable
fun SystemAccessEditorContent(
    userModel: TwentyFourHoursUserUiModel,
    resources: AppTheme,
    isNameEditable: Boolean,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onNameChanged: (UserNameTcUiModel) -> Unit,
) {
    Column {
        // While this is true the confirm dialog is shown. The back handler and the header's back
        // action can set it, and the dialog actions clear it.
        val hasNameChanged = remember { mutableStateOf(false) }

        val isEditing = userModel.userState is StateTcUiModel.EditUserState

        // The lambda is remembered without keys, so the same handler is kept across
        // recompositions.
        BackHandler(
            onBack = remember { { hasNameChanged.value = true } },
        )

        WizardStepScaffold(
            title = resources.stringResource(R.string.profile_name),
            onBackClick = remember(isEditing, userModel, onSaveClick) { UserNameCheckAction(isEditing, userModel, onSaveClick, hasNameChanged) },
            onNextClick = onCancelClick,
            enableNextButton = (!isEditing || isNameEditable) && withNameError(userModel.userName).nameError == null,
            showNextButton = !isEditing,
            nextButtonTitleOverride = if (isEditing) R.string.done else R.string.cancel,
        )
        JupiterPage {
            UserNameSection(
                resources = resources,
                userModel = userModel,
                onNameChanged = onNameChanged,
            )
        }

        // Reading hasNameChanged.value here subscribes this composable, so setting the flag brings
        // the dialog up.
        if (hasNameChanged.value) {
            confirmDialog(
                dismissCallback = remember { SetFalseAction(hasNameChanged, 0) },
                onConfirmButtonClicked = remember(onSaveClick) { ResetAndInvokeAction(onSaveClick, hasNameChanged) },
            )
        }
    }
}
