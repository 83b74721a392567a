/*
 * Builds the time-based rule edit screen by mixing shared callbacks from config with rule-specific
 * add, update, edit and delete callbacks from resources.
 */
package app.automation3

import androidx.compose.runtime.Composable
import app.automation.observer.CommonActions
import app.automation.observer.TimeBasedRuleActions
import app.automation.ui6.showEditScreen
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun TimeBasedRuleScreen(
    state: DraraRixUiState,
    rule: TimeBasedRuleModel,
    config: CommonActions,
    resources: TimeBasedRuleActions,
    callbacks: NavBackStackRefresher,
) {
    // Arguments are positional, so their order must match showEditScreen's parameters. The third
    // slot is a no-op lambda, both navigation slots call callbacks.onGoBack(), and the last slot
    // is null.
    showEditScreen(
        state,
        rule,
        {},
        config.onHideDiscardChangesDialog,
        resources.onEditRuleEvent,
        config.onDiscardChanges,
        resources.onAddRule,
        config.hasRuleDataBeenEdited,
        resources.onUpdateRule,
        config.onCloseWizard,
        config.onHideDeleteConfirmationDialog,
        { callbacks.onGoBack() },
        { callbacks.onGoBack() },
        resources.onDeleteRule,
        null,
    )
}
