/*
 * Composes the caller's header first, then the editor scaffold inside a FillWidthContainer, so the
 * header stays outside that container.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.ui2.FillWidthContainer
import jupiter.Jupiter
import app.automation.observer.RuleEventDispatcher

@Composable
fun Jupiter.RuleEditorWrapper(
    viewModel: RuleEventDispatcher,
    rule: TimeBasedRuleModel,
    header: @Composable () -> Unit
) {
    header()
    FillWidthContainer {
        RuleEditorScaffold(viewModel, rule)
    }
}
