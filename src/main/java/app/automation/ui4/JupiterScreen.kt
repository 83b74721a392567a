/*
 * Builds the automations screen on the theme receiver. It owns a remembered snackbar host state
 * and a coroutine scope tied to the composition. The host state goes to the scaffold's snackbar
 * slot, and both values, with the theme as context, are passed into the screen content.
 */
package app.automation.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import modifiers.screenRoot
import app.ui2.SnackbarScaffold as JupiterScaffold
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
internal fun AppTheme.JupiterScreen(
    state: DraraRixUiState,
    onBack: () -> Unit,
    onRetryAction: () -> Unit,
    onAddClick: () -> Unit,
    onArmingEventClick: (ArmingEventUiModel) -> Unit,
    onRetry: () -> Unit,
    onRuleClick: (TimeBasedRuleModel) -> Unit,
    onRuleEdit: (TimeBasedRuleModel) -> Unit
) {
        // remember keeps the same SnackbarHostState across recompositions, so the scaffold slot
        // and the content share one host.
        val colorScheme = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()

        JupiterScaffold(
            colorScheme,
            {
                // SnackbarDismissHandler returns a function, which is applied to the slot's lambda
                // parameter it.
                SnackbarDismissHandler(state, colorScheme)(it)
            },
            Modifier.screenRoot()
        ) {
                JupiterContextContent(
                    context = this@JupiterScreen,
                    onBack = onBack,
                    onRetryAction = onRetryAction,
                    onAddClick = onAddClick,
                    onArmingEventClick = onArmingEventClick,
                    onRetry = onRetry,
                    onRuleClick = onRuleClick,
                    onRuleEdit = onRuleEdit,
                    state = state,
                    coroutineScope = coroutineScope,
                    colorScheme = colorScheme
                )
        }
}
