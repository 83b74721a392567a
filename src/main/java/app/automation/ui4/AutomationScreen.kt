@file:JvmName("AutomationScreenKt")
@file:JvmMultifileClass

package app.automation.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.AppTheme
import app.ui2.JupiterHeader
import automation.rules.DraraRixUiState
import automation.rules.Operation
import automation.rules.RuleError
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope

/** The automations page title, above the rule list and above the error view alike. */
@Composable
fun AutomationsTitle(state: DraraRixUiState) {
    JupiterHeader(title = stringResource(R.string.automation))
}

/** The error view of the page: one alert for [error], each with retry. */
@Composable
fun AutomationsError(error: RuleError, modifier: Modifier?, onRetry: () -> Unit) {
    AlertMessageContent(error, onRetry)(AppTheme)
}

/** The rule list with its snackbars (DraraRixContent). */
@Composable
fun AutomationsContent(
    state: DraraRixUiState,
    onArmingEventClick: (ArmingEventUiModel) -> Unit,
    onAddClick: () -> Unit,
    onRuleClick: (TimeBasedRuleModel) -> Unit,
    onRuleEdit: (TimeBasedRuleModel) -> Unit,
    onDismiss: () -> Unit,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier,
) {
    DraraRixContent(state, modifier, onAddClick, onArmingEventClick, onRuleClick, onRuleEdit, onDismiss, coroutineScope, snackbarHostState)(AppTheme)
}

/** The operations whose success shows the success snackbar (those RulesSnackbarEffect has a text for). */
val successSnackbarOperations: Set<Operation> =
    setOf(Operation.Add, Operation.UpdateTimeBased, Operation.UpdateEventBased, Operation.DeleteTimeBased, Operation.DeleteEventBased)
