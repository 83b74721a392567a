package app.automation.arming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.automation.observer.CommonActions
import app.automation.observer.EventBasedRuleActions
import app.automation.observer.TimeBasedRuleActions
import automation.rules.DraraRixUiState
import app.automation.arming.ArmingDialogs

/**
 * Manages the display of dialogs for automation wizard screen.
 *
 * This class provides the dialogs with the current state and the
 * appropriate actions, which are bound to the navigation controller.
 *
 * @property uiState The current UI state
 * @property stateHolder Common actions of the wizard
 * @property ruleActions Action dispatcher for event based rule operations
 * @property navController Controller of the wizard navigation
 * @property ruleEditor Action dispatcher for time based rule operations
 */
class WizardScreenContent(
    private val uiState: DraraRixUiState,
    private val stateHolder: CommonActions,
    private val ruleActions: EventBasedRuleActions,
    private val navController: NavHostController,
    private val ruleEditor: TimeBasedRuleActions
) {

    @Composable
    operator fun invoke() {

        // Each callback is remembered against the objects it captures. ArmingDialog then gets the
        // same lambda on every recomposition, and a new one only when a key changes.
        val onDismiss = remember(ruleActions, navController) {
            { ruleActions.onDismissDialog(navController) }
        }
        val onToggleAction = remember(ruleActions, navController) {
            { checked: Boolean -> ruleActions.onToggleAddAction(checked, navController) }
        }
        val onCancelAddAction = remember(ruleActions) {
            // A bound method reference captures no navController, so ruleActions is the only key.
            ruleActions::onCancelAddActionDialog
        }
        val onConfirm = remember(ruleEditor, navController) {
            { ruleEditor.onUpdateRule(navController) }
        }

        // The arguments are positional and must follow ArmingDialog's parameter order. The
        // trailing null fills its last parameter.
        ArmingDialogs.ArmingDialog(
            uiState,
            stateHolder.armingDialog,
            ruleActions.addActionDialog,
            onDismiss,
            onToggleAction,
            onCancelAddAction,
            onConfirm,
            null
        )

    }
}
