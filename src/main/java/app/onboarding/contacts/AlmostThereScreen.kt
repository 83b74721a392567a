/*
 * Two composables for the almost-there step, each wrapped in ProvideContent: a modal dialog whose
 * title, message and confirm text come from string resources, and a screen of secondary action
 * buttons whose visibility and enabled state are set entirely by the caller's parameters.
 */
package app.onboarding.contacts

import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent
import app.ui2.Button
import app.ui2.ContentSurface
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.R

/**
 * Both ways out of the dialog, tapping outside it or tapping the confirm text, call the same
 * onDismiss, so the caller must clear whatever state shows the dialog or it stays on screen.
 */
@Composable
fun AlmostThereDialog(
    onDismiss: () -> Unit,
) {
    ProvideContent {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Text(
                    text = stringResource(id = R.string.almost_there_dialog_confirm),
                    style = AppTheme.typography.bodyMedium,
                    modifier = Modifier
                        .clickable {
                            onDismiss()
                        },
                )
            },
            title = {
                Text(
                    text = stringResource(id = R.string.almost_there_dialog_title),
                    style = AppTheme.typography.titleMedium,
                )
            },
            text = {
                Text(
                    text = stringResource(id = R.string.almost_there_state_dialog_msg),
                    style = AppTheme.typography.bodyMedium,
                )
            },
        )
    }
}

/**
 * The caller makes every decision here: state decides whether Cancel is offered, and enabled gates
 * Cancel and Log out together, so passing false leaves no tappable action on the screen.
 */
@Composable
fun AlmostThereScreen(
    state: Boolean,
    refreshPanel: () -> Unit,
    dismissAlmostThere: () -> Unit,
    enabled: Boolean,
    onSystemSwitch: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        ContentSurface(
            modifier = modifier,
        ) {
            // Cancel appears only when state is true, while the Log out button below is composed
            // either way.
            if (state) {
                Button(
                    text = stringResource(id = R.string.btn_txt_Cancel),
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Large,
                    onClick = dismissAlmostThere,
                    enabled = enabled,
                )
            }

            Button(
                text = stringResource(id = R.string.log_out),
                buttonType = ButtonType.Secondary,
                buttonSize = ButtonSize.Large,
                onClick = onLogout,
                enabled = enabled,
            )
        }
    }
}
