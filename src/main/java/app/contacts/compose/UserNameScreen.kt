/*
 * Hosts the user name wizard step: a WizardStepScaffold title bar, UserNamePageContent inside a
 * JupiterPage, and a confirm dialog. Back from either the system or the scaffold asks for
 * confirmation when the current name passes isValidUserName and leaves at once when it does not.
 * Next and done both call onClick.
 */
package app.contacts.compose

import androidx.activity.compose.BackHandler
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.callbacks2.ConfirmDialog
import app.panel.ui.AppTheme
import app.ui2.JupiterPage
import app.ui2.WizardStepScaffold
import sector.util.MiscUtils.Companion.isValidUserName
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

@Composable
fun AppTheme.UserNameScreen(
    userName: UserNameUiModel,
    onClick: () -> Unit,
    onBack: () -> Unit,
    onUserNameChange: (UserNameUiModel) -> Unit
) {
    Column {
        // Kept with remember across recompositions, so the dialog stays open until it is dismissed
        // or confirmed.
        var showDialog by remember { mutableStateOf(false) }
        val handleBack = {
            if (userName.isValidUserName()) {
                showDialog = true
            } else {
                onBack()
            }
        }
        // Intercepts system back so that it follows the same confirmation rule as the scaffold's
        // back button.
        BackHandler { handleBack() }
        WizardStepScaffold(
            title = stringResource(
                branding.select(
                    { R.string.wizard_step_title_moantit },
                    { R.string.wizard_step_title_moantit_alt },
                )
            ),
            onBack = {
                if (userName.isValidUserName()) {
                    showDialog = true
                } else {
                    onBack()
                }
            },
            onNext = onClick,
            nextEnabled = userName.isValidUserName(),
        )
        JupiterPage {
            UserNamePageContent(
                userName = userName,
                onUserNameChange = onUserNameChange,
                onDone = onClick,
            )
        }
        if (showDialog) {
            // Confirming runs onBack before hiding the dialog, while dismissing only hides it.
            ConfirmDialog(
                dismiss = { showDialog = false },
                onConfirm = {
                    onBack()
                    showDialog = false
                }
            )
        }
    }
}
