/*
 * Places RuleEditorPage inside a JupiterPage, whose content lambda supplies the ColumnScope the
 * page extends. The outer Jupiter receiver is passed on explicitly.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.ui2.JupiterPage
import jupiter.Jupiter
import app.automation.observer.RuleEventDispatcher

@Composable
internal fun Jupiter.RuleEditorScaffold(
    viewModel: RuleEventDispatcher,
    rule: TimeBasedRuleModel
) {
    JupiterPage {
        RuleEditorPage(rule, viewModel, this@RuleEditorScaffold)
    }
}
