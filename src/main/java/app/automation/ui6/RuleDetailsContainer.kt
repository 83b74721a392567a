/*
 * Puts the rule details in a SheetContainer. On each composition of the content it builds a new
 * RuleDetailsContent from the given state, resources, rule and dispatcher, then invokes it.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.ui2.SheetContainer
import app.automation.observer.RuleEventDispatcher
import app.panel.ui.AppTheme as Resources
import automation.rules.DraraRixUiState

@Composable
fun RuleDetailsContainer(
    uiState: DraraRixUiState,
    resources: Resources,
    selectedRule: TimeBasedRuleModel,
    callbacks: RuleEventDispatcher,
) {
  SheetContainer(
      content = { RuleDetailsContent(uiState, resources, selectedRule, callbacks).invoke() },
  )
}
