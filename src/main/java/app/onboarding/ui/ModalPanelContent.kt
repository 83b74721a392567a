/*
 * Shows the modal for connecting a standalone device to a system through SystemSwitchDialog, with
 * a localized title and description. Confirm and dismiss go straight to the caller. Toggle goes to
 * PetStepAction kind 0 with the controller and state, and cancel goes to TemperatureAlertCallback
 * kind 2 with the controller.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import app.onboarding.contacts.SystemSwitchDialog
import app.panel.ui.AppTheme
import com.selvozo.ui.onboarding.model.StateUiModel
import temperature.alert.settings.TemperatureAlertCallback

@Composable
fun ModalPanelContent(
    stepNumber: Int,
    resources: AppTheme,
    state: StateUiModel,
    viewModel: androidx.navigation.NavHostController,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    currentStepNumber: androidx.compose.runtime.MutableIntState
) {
    // Sets the shared step counter on each composition of this step.
    currentStepNumber.intValue = stepNumber
    val title = resources.string(R.string.connect_standalone_to_system_modal_title)
    val description = resources.string(R.string.connect_standalone_to_system_modal_description)
    // The list flag is true only when state.panelList holds two or more panels, so one panel or
    // none gives false.
    SystemSwitchDialog(
        title = title,
        description = description,
        icon = 2131231384,
        list = state.panelList.size > 1,
        onToggle = PetStepAction(0, viewModel, state),
        onConfirm = onConfirm,
        onCancel = onDismiss,
        step = null,
        tail = null,
        dismiss = true,
        cancel = TemperatureAlertCallback(2, viewModel)
    )
}
