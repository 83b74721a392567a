/*
 * Lays out the body of the automations screen: a back header on top, then a content surface and
 * page that hold the rule list. Every callback and the snackbar state are passed straight through
 * to the page content.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope
import com.selvozo.R

@Composable
internal fun JupiterContextContent(
    context: AppTheme,
    onBack: () -> Unit,
    state: DraraRixUiState,
    onAddClick: () -> Unit,
    onArmingEventClick: (ArmingEventUiModel) -> Unit,
    onRetry: () -> Unit,
    onRuleEdit: (TimeBasedRuleModel) -> Unit,
    onRuleClick: (TimeBasedRuleModel) -> Unit,
    onRetryAction: () -> Unit,
    coroutineScope: CoroutineScope,
    colorScheme: SnackbarHostState
) {
    Column {
        BackScreen(title = context.getString(R.string.contact_type_click_listener_get_translated_string), onBackClick = onBack)
        ContentSurface {
            JupiterPage {
                // Arguments are positional. onRetry fills JupiterPageContent's onBack slot, which
                // drives pull-to-refresh and the error retry. onRetryAction fills its onRetry
                // slot. The onBack given here reaches only the header.
                JupiterPageContent(
                    state,
                    onRetry,
                    onArmingEventClick,
                    onAddClick,
                    onRuleClick,
                    onRuleEdit,
                    onRetryAction,
                    coroutineScope,
                    colorScheme
                )
            }
        }
    }
}
