/*
 * Draws the given toolbar and then the rule details container inside a PanelSurface. Resources
 * come in at call time, while the state, the rule and the dispatcher are fixed when the object is
 * built.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.panel.ui.PanelSurface
import app.automation.observer.RuleEventDispatcher
import app.panel.ui.AppTheme as Resources
import automation.rules.DraraRixUiState

class RuleDetailsScaffold(
    val toolbar: @Composable () -> Unit,
    val uiState: DraraRixUiState,
    val selectedRule: TimeBasedRuleModel,
    val callbacks: RuleEventDispatcher,
) {
  @Composable
  operator fun invoke(resources: Resources) {
    toolbar()
    PanelSurface { RuleDetailsContainer(uiState, resources, selectedRule, callbacks) }
  }
}
