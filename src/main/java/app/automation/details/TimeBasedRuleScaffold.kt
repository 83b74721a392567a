/*
 * Wraps the time-based rule content in a SnackbarScaffold whose status slot shows
 * TimeBasedRuleStatus. It takes the current focus manager and creates a remembered snackbar host
 * and coroutine scope, then passes all three down. It also works out whether the top bar action is
 * enabled.
 */
package app.automation.details

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleEditAction
import app.automation.rules.RuleError
import app.automation.rules.RuleStatus
import app.panel.ui.screenPadding
import app.panel.ui.AppTheme
import app.ui2.SnackbarScaffold
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
internal fun TimeBasedRuleScaffold(
    resources: AppTheme,
    selectedRule: TimeBasedRuleModel,
    uiState: DraraRixUiState,
    onBackClick: () -> Unit,
    isSaveEnabledProvider: () -> Boolean,
    onActionClick: () -> Unit,
    onSnackbarShow: () -> Unit,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    onNameChanged: (String) -> RuleEditAction
) {
    val appBarState = LocalFocusManager.current
    // remember keeps one SnackbarHostState across recompositions, so snackbars it holds survive
    // redraws of this screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is bound to this composable's time in composition, so coroutines the form launches
    // with it are cancelled when the scaffold leaves.
    val coroutineScope = rememberCoroutineScope()

    // Saving is blocked while loading and after any error other than RuleError.Generic
    val isSaveEnabled = remember(uiState, selectedRule) {
        // The result is cached against uiState and selectedRule only, so isSaveEnabledProvider is
        // called again only when one of those keys changes.
        if (uiState.isLoading) {
            false
        } else {
            val status = uiState.status
            // A status equal to RuleStatus.Error(RuleError.Generic) falls through to the checks
            // below and can still allow saving, while any other error status disables the action.
            if (status is RuleStatus.Error && status != RuleStatus.Error(RuleError.Generic)) {
                false
            } else if (uiState.isEditing) {
                // While editing, the provider decides; TimeBasedRuleScreen supplies either
                // hasRuleDataBeenEdited or a lambda returning enabled.
                isSaveEnabledProvider()
            } else {
                // Outside editing only a non-empty name is needed: a name "" gives false and
                // "Morning" gives true.
                selectedRule.name.isNotEmpty()
            }
        }
    }

    SnackbarScaffold(
        snackbarHostState,
        { TimeBasedRuleStatus(uiState) },
        Modifier.screenPadding()
    ) {
        TimeBasedRuleContent(
            resources,
            onBackClick,
            isSaveEnabled,
            onActionClick,
            uiState,
            onSnackbarShow,
            coroutineScope,
            selectedRule,
            appBarState,
            onEditRuleEvent,
            onNameChanged,
            snackbarHostState
        )
    }
}
