/*
 * Renders the system-access step of the user wizard. The next button runs PinCodeCheckAction,
 * which is handed a local flag that controls a PIN confirmation dialog. The page content gets the
 * user model with the editing and read-only flags, and reports edits through
 * onSystemAccessChanged. While the flag is true, an alert dialog shows the toolbar title and the
 * user detail section.
 */
package app.systemaccess

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.callbacks2.ToggleState
import app.panel.ui.AppTheme
import app.people.userdetail.PinCodeCheckAction
import app.people.userdetail.ToolbarTitleContent
import app.people.userdetail.UserDetailSectionContent
import app.ui2.JupiterPage
import app.ui2.WizardStepScaffold
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.shouldEnableNextButton

@Composable
fun SystemAccessNextStepContent(
    userModel: TwentyFourHoursUserUiModel,
    resources: AppTheme,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onSystemAccessChanged: (TwentyFourHoursSystemAccessUiModel) -> Unit,
    isReadOnly: Boolean,
) {
    Column {
        // Only the next action and the dialog's dismiss and confirm handlers receive this state,
        // so only they can open or close the dialog.
        val showPinConfirmationDialog = remember { mutableStateOf(false) }

        // Editing is derived from the model's state type. Any state other than EditUserState
        // counts as creating.
        val isEditing = userModel.userState is StateTcUiModel.EditUserState

        WizardStepScaffold(
            title = resources.stringResource(R.string.system_access),
            onBackClick = onBackClick,
            onNextClick = remember(userModel, onNextClick) { PinCodeCheckAction(userModel, onNextClick, showPinConfirmationDialog) },
            enableNextButton = shouldEnableNextButton(userModel.systemAccess),
            showNextButton = true,
            nextButtonTitleOverride = R.string.done,
        )
        JupiterPage {
            JupiterPageContent(
                resources = resources,
                twentyFourHourUser = userModel,
                onSystemAccessChanged = onSystemAccessChanged,
                isEditing = isEditing,
                isReadOnly = isReadOnly,
            )
        }

        if (showPinConfirmationDialog.value) {
            AlertDialog(
                onDismissRequest = remember { ToggleState(showPinConfirmationDialog) },
                confirmButton = { PinCodeDialogConfirmButton(resources, showPinConfirmationDialog) },
                title = { ToolbarTitleContent(resources) },
                text = { UserDetailSectionContent(resources, userModel) },
            )
        }
    }
}
