/*
 * Composable lambda that shows RuleWizardEditScreen for one time-based rule within the shared UI
 * state. Result, dismiss and confirm handlers are built here, and the dismiss and confirm handlers
 * capture the navigator. The screen, the settings objects and the remaining handlers come straight
 * from the common actions and the wizard actions.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.CommonActions
import app.automation.observer.TimeBasedRuleWizardActions
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.fragment.ActionSupplier
import app.ui.evdavo.NavAction
import navactions.ResetAction
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.automation.ui6.RuleWizardEditScreen

class RuleFormContent(
    val viewModel: DraraRixUiState,
    val ruleModel: TimeBasedRuleModel,
    val uiState: CommonActions,
    val callbacks: TimeBasedRuleWizardActions,
    val navigator: NavBackStackRefresher
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RuleWizardEditScreen(
            automation = viewModel,
            rule = ruleModel,
            onResult = remember {
                ActionSupplier(6)
            },
            screen = uiState.screen,
            timeSettings = callbacks.timeSettings,
            onRegisterDevice = uiState.registerDevice,
            siteSettings = callbacks.siteSettings,
            onSendMessage = uiState.sendMessage,
            eventDispatcher = callbacks.eventDispatcher,
            onOpenPlugMetrics = uiState.plugMetrics,
            onRefreshDevices = uiState.refreshDevices,
            onDismiss = remember(navigator) {
                ResetAction(navigator, 1)
            },
            onConfirm = remember(navigator) {
                NavAction(navigator, 1)
            },
            wizardSettings = callbacks.wizardSettings
        )
    }
}
