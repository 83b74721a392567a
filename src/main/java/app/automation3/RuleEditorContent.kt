/*
 * Composable lambda that shows RuleWizardScreen for the shared UI state and the current wizard
 * screen taken from the common actions. The save, back and toggle-plug handlers are built here
 * from the event actions and the navigator. All other handlers are read straight from the common
 * or event-based action holders and passed through.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.CommonActions
import app.automation.observer.EventBasedRuleActions
import app.automation.ui5.RuleWizardScreen
import automation.rules.DraraRixUiState
import app.automation.ui5.ArmingEventRows
import components.WizardBackAction
import exits.WizardExitAction
import androidx.navigation.NavHostController as NavBackStackRefresher

class RuleEditorContent(
    val viewModel: DraraRixUiState,
    val uiState: CommonActions,
    val callbacks: EventBasedRuleActions,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RuleWizardScreen(
            automation = viewModel,
            screen = uiState.screen,
            onSave = remember(callbacks, navigator) {
                ArmingEventRows(4, callbacks, navigator)
            },
            onBack = remember(navigator) {
                WizardBackAction(6, navigator)
            },
            onRegisterDevice = uiState.registerDevice,
            onSelect = callbacks.select,
            onSendMessage = uiState.sendMessage,
            onStartScan = callbacks.startScan,
            onOpenPlugMetrics = uiState.plugMetrics,
            onRefreshDevices = uiState.refreshDevices,
            onTogglePlug = remember(navigator) {
                WizardExitAction(navigator, 1)
            },
            onShowTriggeredAlarmDialog = callbacks.triggeredAlarmDialog
        )
    }
}
