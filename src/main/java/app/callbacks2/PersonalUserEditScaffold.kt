/*
 * Builds the step screen for a permanent user: a header with back and next actions, the user page
 * content in a sheet, and a confirmation dialog. One remembered showDialog flag ties these
 * together. It is handed to the next-click action built by SystemAccessContent, and the dialog is
 * composed only while the flag is true. The dialog's dismiss and confirm actions receive the same
 * flag, and the confirm action (UserDetailAction kind 0) sets it false, which removes the dialog.
 */
package app.callbacks2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.FillWidthContainer
import app.ui2.WizardStepScaffold
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.shouldEnableNextButton

@Composable
fun PersonalUserEditScaffold(
    user: PermanentUserDetailUiModel,
    resources: AppTheme,
    shouldEnableNext: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSystemAccessChange: (SystemAccessUiModel) -> Unit
) {
    ContentSurface(modifier = Modifier) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val showDialog = remember { mutableStateOf(false) }
            // Remembered so the page content keeps its flag across recompositions; only
            // PermanentUserPageContent reads or changes it here.
            val contentState = remember { mutableStateOf(false) }
            // Any state other than EditUserState is treated as not editing, which selects the
            // other header button label.
            val isEditing = (user.permanentUserState is StateUiModel.EditUserState)
            // Combines the caller's flag with the user's system access, so the next button can
            // stay disabled even when shouldEnableNext is true.
            val isNextEnabled = shouldEnableNextButton(user.systemAccess, shouldEnableNext)
            val nextButtonText = if (isEditing) 2132017831 else 2132018452
            // Keyed on user and onNext so the click action is rebuilt whenever either changes and
            // never keeps a stale user or callback.
            val onNextClick = remember(user, onNext) { SystemAccessContent(user, onNext, showDialog, 0) }
            WizardStepScaffold.StepHeader(text = AppTheme.getString(2132018733), handleBack = onBack, itemContent = onNextClick, isNextEnabled = isNextEnabled, loading = false, eitherTitle = nextButtonText)
            FillWidthContainer.SheetContainer {
                // Receives both the editing flag and the raw shouldEnableNext value, not the
                // combined isNextEnabled.
                PermanentUserPageContent(resources, contentState, onSystemAccessChange, user, isEditing, shouldEnableNext)
            }

            if (showDialog.value) {
                // Remembered without keys, so the same dismiss action is reused for as long as the
                // dialog stays in composition.
                val onDismiss = remember { DialogDismissAction(0, showDialog) }
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    confirmButton = {
                        val onConfirm = remember { UserDetailAction(0, showDialog) }
                        Text(
                            text = AppTheme.getString(2132018545),
                            modifier = Modifier.clickable(onClick = { onConfirm() }),
                            style = AppTheme.getTypography().bodyText
                        )
                    },
                    title = {
                        DetailLabelContent(0, resources)
                    },
                    text = {
                        Text(
                            text = AppTheme.getFormattedString(2132018734, user.userName.firstName),
                            style = AppTheme.getTypography().bodyText
                        )
                    }
                )
            }
        }
    }
}
