/*
 * Draws the arming rule screen and its confirmation dialog. ArmingDialog shows a wizard header
 * whose back action calls onClose, then the section content built from DraraRixUiState, and puts
 * ArmingConfirmDialog on top when the state asks for it. ArmingConfirmDialog is a thin wrapper
 * around showConfirmDialog that fills in the title, message and button texts from string
 * resources. State only flows in through uiState, and every user action goes back out through the
 * callbacks, so the caller makes all state changes.
 */
@file:JvmName("ArmingDialogs")

package app.automation.arming

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.ContentSection
import app.ui2.ContentSurface
import app.ui2.showConfirmDialog
import app.ui2.showPanelWizard
import automation.rules.DraraRixUiState
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel

@Composable
fun ArmingConfirmDialog(
    theme: AppTheme,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The theme receiver is the scope in which the string lookups and showConfirmDialog are
    // called.
    with(theme) {
        showConfirmDialog(
            title = R.string.automation_confirm_add_actions_title.stringResource(),
            message = R.string.automation_confirm_add_actions_message.stringResource(),
            confirmText = R.string.automation_confirm_add_actions_confirm.stringResource(),
            dismissText = R.string.confirmation_dialog_dismiss.stringResource(),
            confirmAction = onConfirm,
            dismissAction = onCancel,
        )
    }
}

@Composable
fun ArmingDialog(
    uiState: DraraRixUiState,
    onClose: () -> Unit,
    onCancelAddActionDialog: () -> Unit,
    onConfirmAddActionWhenTriggerIsInUse: () -> Unit,
    onEmptyAlarmEventClick: (ArmingEventUiModel) -> Unit,
    onExistingAlarmEventClick: (ArmingEventUiModel) -> Unit,
    onTimeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        // Keeps the JupiterContext receiver under a name, because inside the Column and surface
        // lambdas `this` points to their own scopes, and the theme still has to be passed down
        // explicitly.
        val theme = this
        Column(modifier = modifier) {
            // The third argument is a remembered empty lambda, so that action does nothing and the
            // same instance survives recomposition.
            showPanelWizard(
                title = R.string.title_activity_automation_arming_rule.stringResource(),
                backStepAction = onClose,
                remember { {} },
                false,
                true,
                isLoading = false,
            )
            ContentSurface {
                ContentSection {
                    DraraRixSectionContent(
                        theme = theme,
                        uiState = uiState,
                        onTimeClick = onTimeClick,
                        onEmptyAlarmEventClick = onEmptyAlarmEventClick,
                        onExistingAlarmEventClick = onExistingAlarmEventClick
                    )
                }

                // The dialog stays composed for as long as this flag is true, so the confirm and
                // cancel callbacks must clear it in the state to dismiss the dialog.
                if (uiState.showAddActionsConfirmationDialog) {
                    ArmingConfirmDialog(
                        theme = theme,
                        onConfirm = onConfirmAddActionWhenTriggerIsInUse,
                        onCancel = onCancelAddActionDialog
                    )
                }
            }

        }
    }
}
