/*
 * Holds the rules screen's state and callbacks and is then called as a composable with a theme. It
 * lays out rule items in a full-width LazyColumn and starts a snackbar effect keyed on the
 * operation status. The admin and max-rules flags are wrapped as State and passed down with the
 * callbacks. The remembered flags are keyed on rulesState, so passing a different state object
 * recreates them.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope

/**
 * Automation Rules Content Body
 */
class DraraRixContent(
    private val rulesState: DraraRixUiState,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val onArmingEventClick: (ArmingEventUiModel) -> Unit,
    private val onEditRule: (TimeBasedRuleModel) -> Unit,
    private val onDeleteRule: (TimeBasedRuleModel) -> Unit,
    private val onDismiss: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
        ) {

    /**
     * Because this is the invoke operator, an instance is called like a function, for example
     * DraraRixContent(...)(theme), inside composition.
     */
    @Composable
    operator fun invoke(
        theme: AppTheme
            ) {
        // Keyed on rulesState, so a new state object produces fresh derived flags that are handed
        // to the items as State.
        val isAdmin = remember(rulesState) { derivedStateOf { rulesState.isAdmin } }
        val maxRulesReached = remember(rulesState) { derivedStateOf { rulesState.maxRulesReached } }
         LazyColumn(
            modifier = modifier.fillMaxWidth(),
        ) {
            // This runs inside the LazyColumn builder rather than as a composable, so the flags go
            // in as State objects that the items read when they are composed.
            rulesListItems(
                rulesState,
                onRefresh,
                theme,
                maxRulesReached,
                isAdmin,
                onArmingEventClick,
                onEditRule,
                onDeleteRule
            )
        }
        // Resolved during composition and handed to the effect, whose coroutine body runs outside
        // composition.
        val resources = AppTheme.resources
        // Without this, the effect, which does not restart when onDismiss changes, would keep
        // calling the callback captured at launch instead of the latest one.
        val currentOnDismiss = rememberUpdatedState(onDismiss)
        // Restarts only when the status changes, so one message is shown once rather than on
        // every recomposition.
        LaunchedEffect(rulesState.operationStatus) {
            // Builds a RulesSnackbarEffect from the current state and invokes it at once, passing
            // the dismiss callback as State.
            RulesSnackbarEffect(rulesState, coroutineScope, snackbarHostState, resources, currentOnDismiss)()
        }
    }
}
