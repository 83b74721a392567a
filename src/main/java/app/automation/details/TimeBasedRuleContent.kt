/*
 * Lays out the time-based rule editing screen as a column, with a top bar holding back navigation
 * and an action button above a content surface that holds TimeBasedRuleForm. Apart from
 * isSaveEnabled, which only sets whether the top bar action can be clicked, every state holder,
 * callback and the snackbar host passes through unread to the form.
 */
package app.automation.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleEditAction
import app.panel.ui.AppTheme
import app.ui2.ActionTopBar
import app.ui2.ContentSurface
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun TimeBasedRuleContent(
    resources: AppTheme,
    onBackClick: () -> Unit,
    isSaveEnabled: Boolean,
    onActionClick: () -> Unit,
    uiState: DraraRixUiState,
    onSnackbarShow: () -> Unit,
    coroutineScope: CoroutineScope,
    selectedRule: TimeBasedRuleModel,
    appBarState: FocusManager,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    onNameChanged: (String) -> RuleEditAction,
    snackbarHostState: SnackbarHostState
) {
    Column {
        // The title and action label are looked up as string resources through the theme object,
        // and onActionClick fires only while isSaveEnabled is true.
        ActionTopBar(
            title = resources.stringResource(2132017472),
            onNavigationClick = onBackClick,
            actionText = resources.stringResource(2132017831),
            actionEnabled = isSaveEnabled,
            onActionClick = onActionClick
        )
        ContentSurface {
            // Arguments are positional, so their order must match TimeBasedRuleForm's parameter
            // list; appBarState is the FocusManager received from the scaffold.
            TimeBasedRuleForm(
                uiState,
                resources,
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
}
