/*
 * Builds the outer shell of the rule wizard: a full-size surface with rounded top corners and the
 * theme's primary background, hosting a snackbar area and, inside it, RuleEditorContent. The
 * snackbar host state and coroutine scope created here are passed down to the editor, so snackbars
 * raised from its effects appear in this same host.
 */
package app.automation.arming

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui2.SnackbarHostWithModifier
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.automation.observer.CommonActions
import app.automation.observer.EventBasedRuleActions
import app.automation.observer.TimeBasedRuleActions
import app.automation3.AutomationDestination
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme

/**
 * Main content container for the automation rule wizard
 *
 * This composable shows the wizard content with rounded top corners
 * together with its snackbar host.
 *
 * @param themeProvider The current UI theme
 */
class AutomationRuleWizardContent(
    private val ruleKey: String,
    private val uiState: DraraRixUiState,
    private val ruleActions: CommonActions,
    private val ruleEditor: TimeBasedRuleActions,
    private val navController: NavHostController,
    private val ruleViewModel: AutomationDestination,
    private val wizardState: EventBasedRuleActions,
    private val ruleModel: TimeBasedRuleModel
) {

    @Composable
    operator fun invoke(
        themeProvider: AppTheme
    ) {
        // Remembered so one host survives recomposition; a fresh host would drop the snackbar
        // being shown, and the editor would post to a host that is not drawn.
        val snackbarHostState = remember { SnackbarHostState() }
        // Tied to this composition, so snackbar coroutines launched in it are cancelled when the
        // wizard leaves the screen.
        val scope = rememberCoroutineScope()
        // Each snackbar is styled by WizardSnackbarContent from the current status; if neither its
        // error nor its success case matches, nothing is drawn.
        SnackbarHostWithModifier(
            snackbarHostState,
            { snackbarData ->
                WizardSnackbarContent(ruleKey, uiState, ruleActions)(snackbarData)
            },
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(themeProvider.colors.background.primary)
        ) {
            // Arguments are positional and names differ between the two classes, so match them by
            // type when reordering.
            RuleEditorContent(
                ruleKey,
                ruleActions,
                ruleEditor,
                navController,
                themeProvider, uiState, scope, ruleViewModel, wizardState, ruleModel,
                snackbarHostState
            )()
        }
    }
}
