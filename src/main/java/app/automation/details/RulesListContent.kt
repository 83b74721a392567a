/*
 * Renders the rule list as a lazy column inside the theme context. Whenever the operation status
 * changes, it runs the snackbar effect, which can show a message and then call the dismiss
 * callback. RulesListContent instead shows the admin variant of the empty state, with an event
 * handler that ignores every action.
 */
package app.automation.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleListAction
import app.panel.ui.JupiterContext
import kotlinx.coroutines.CoroutineScope

@Suppress("LongMethod", "LongParameterList")
@Composable
private fun DraraRixSuccessState(
    uiState: DraraRixUiState,
    onAddRuleClick: () -> Unit,
    onRulesListEvent: (RuleListAction) -> Unit,
    onDismissStatus: () -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier,
) {
    JupiterContext {
        // The derived state is keyed on uiState, so a new state object recreates it and its rules
        // are read again.
        val rules by remember(uiState) { derivedStateOf { uiState.rules } }

        LazyColumn(
            modifier = modifier.fillMaxSize(),
        ) {
            rulesListItems(
                resources = this@JupiterContext,
                uiState = uiState,
                rules = rules,
                onRulesListEvent = onRulesListEvent,
                onAddRuleClick = onAddRuleClick,
            )
        }

        val stringProvider = defaultStringProvider
        // rememberUpdatedState lets the running effect call the latest onDismissStatus without
        // restarting when only the callback changes.
        val dismissAction by rememberUpdatedState(onDismissStatus)

        // The effect restarts only when operationStatus changes, so recomposing with an equal
        // status does not run the snackbar logic again.
        LaunchedEffect(uiState.operationStatus) {
            RulesSnackbarEffect(
                uiState = uiState,
                scope = scope,
                snackbarHostState = snackbarHostState,
                stringProvider = stringProvider,
                dismissAction = dismissAction,
            )
        }
    }
}

@Composable
fun RulesListContent() {
    // Passing true selects the admin title and description and shows the add button, whose clicks
    // reach the empty handler.
    EmptyStateContent(true) {
        // do nothing
    }
}
