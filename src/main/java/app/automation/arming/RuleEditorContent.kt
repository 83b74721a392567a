/*
 * Hosts the wizard's navigation graph, routes the system back press to WizardBackAction, and shows
 * a snackbar whenever the rule operation status changes. The graph starts at the given
 * destination's route. A keyed LaunchedEffect runs WizardRouteEffect, which reads the edit check
 * and dismiss callback through updated-state holders and launches the snackbar on the outer scope.
 */
package app.automation.arming

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope
import app.automation.observer.CommonActions
import app.automation.observer.EventBasedRuleActions
import app.automation.observer.TimeBasedRuleActions
import automation.rules.DraraRixUiState
import app.automation3.AutomationDestination
import app.panel.ui.AppTheme

/**
 * Main content of the automation rule wizard
 *
 * This composable hosts the wizard navigation, handles the back action and
 * shows a snackbar whenever the rule operation status changes.
 *
 * @param ruleConfig The destination the wizard starts at
 * @param ruleModel The time based rule being edited
 */
class RuleEditorContent(
    private val ruleKey: String,
    private val uiState: CommonActions,
    private val ruleActions: TimeBasedRuleActions,
    private val navController: NavHostController,
    private val themeProvider: AppTheme,
    private val ruleViewModel: DraraRixUiState,
    private val scope: CoroutineScope,
    private val ruleConfig: AutomationDestination,
    private val wizardState: EventBasedRuleActions,
    private val ruleModel: TimeBasedRuleModel,
    private val snackbarHostState: SnackbarHostState
) {

    @Composable
    operator fun invoke() {

        Column {
            val startDestination = ruleConfig.route
            // The graph builder is rebuilt only when one of these keys changes, so recomposition
            // does not hand NavHost a new builder each time.
            val navGraph = remember(ruleViewModel, uiState, wizardState, navController, ruleActions, ruleModel) {
                WizardNavGraph(ruleViewModel, navController, uiState, wizardState, ruleModel, ruleActions)
            }
            NavHost(navController, startDestination, builder = navGraph)
        }

        // Remembered with the same idea, so BackHandler keeps a stable callback between
        // recompositions.
        val onBack = remember(ruleKey, uiState, ruleActions, navController) {
            WizardBackAction(ruleKey, uiState, ruleActions, navController)
        }
        BackHandler(onBack = onBack)

        val strings = themeProvider.strings
        // Updated-state holders let the running effect read the newest callbacks without
        // restarting it, because the effect is keyed only on the operation status.
        val onDismissState = rememberUpdatedState(uiState.onDismiss)
        val hasRuleDataEditedState = rememberUpdatedState(uiState.isRuleDataEdited)

        // A status change cancels the previous run and starts a new one. A null status makes
        // WizardRouteEffect return at once.
        LaunchedEffect(ruleViewModel.operationStatus) {
            // The snackbar is launched on the outer scope rather than this effect's coroutine. A
            // following status change therefore does not cut off the snackbar or the dismiss call
            // after it.
            WizardRouteEffect(
                ruleViewModel, ruleKey, scope, hasRuleDataEditedState, snackbarHostState, strings, onDismissState
            )()
        }
    }
}
