/*
 * Two composables wrapped in JupiterContext: an alert offering confirm and dismiss for a 24-hour
 * user, and the user detail section, which delegates all of its callbacks to
 * DetailScaffoldContent.
 */
package app.systemaccess

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

@Composable
fun UserActionsDialog(user: TwentyFourHoursUserUiModel, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    JupiterContext {
        // With text set to null, only the icon, the user name title and the two buttons appear;
        // onDismiss handles both outside dismissal and the dismiss button.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ActionTextContent(onConfirm) },
            dismissButton = { ActionTextPaddedContent(onDismiss) },
            icon = { HeaderTextContent() },
            title = { UserNameTextContent(user) },
            text = null,
        )
    }
}

@Composable
fun TwentyFourHoursUserSection(twentyFourHoursUserState: TwentyFourHoursUserUiModel, onCancel: () -> Unit, onEditClick: (TwentyFourHoursUserUiModel) -> Unit, onRemoveUserClick: () -> Unit, onErrorConsume: () -> Unit, onActivateUser: (TwentyFourHoursUserUiModel) -> Unit, modifier: Modifier = Modifier) = JupiterContext {
    // Arguments are passed by position, so their order must follow DetailScaffoldContent's
    // parameters.
    DetailScaffoldContent(
        onErrorConsume,
        twentyFourHoursUserState,
        onCancel,
        onActivateUser,
        onEditClick,
        onRemoveUserClick
    )
}
