/*
 * Renders the rule-details step. RuleScreen wraps a caller-supplied content slot in JupiterContext
 * and passes it, with the UI state, rule and dispatcher, to RuleDetailsScaffold.
 * RuleScreenWithButtons fills that slot with a WizardStepScaffold header. Whether Next is shown
 * depends on loading and the rule's time, and whether it is enabled is set by the caller.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.automation.arming.hasTimeSelected
import app.automation.observer.RuleEventDispatcher
import app.panel.ui.JupiterContext
import app.ui2.WizardStepScaffold
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
fun RuleScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    ruleEventDispatcher: RuleEventDispatcher,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    JupiterContext {
        RuleDetailsScaffold(content, uiState, selectedRule, ruleEventDispatcher)
    }
}

@Composable
fun RuleScreenWithButtons(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    isNextEnabled: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    ruleEventDispatcher: RuleEventDispatcher
) {
    JupiterContext {
        // Recomputed only when uiState or selectedRule changes by equality. While isLoading is
        // true, hasTime is false even if the rule has a time selected, so showNext stays false
        // until loading ends.
        val hasTime = remember(uiState, selectedRule) {
            !uiState.isLoading && selectedRule.hasTimeSelected()
        }
        Column {
            // Visibility (hasTime) and enablement (isNextEnabled) come from separate sources. When
            // a time is chosen but the caller passes false, Next can be shown yet disabled.
            RuleScreen(
                uiState = uiState,
                selectedRule = selectedRule,
                ruleEventDispatcher = ruleEventDispatcher,
                content = {
                    val step2Title = stringResource(R.string.automation_rule_details_header)
                    WizardStepScaffold(
                        title = step2Title,
                        onBack = onBack,
                        onNext = onNext,
                        showNext = hasTime,
                        nextEnabled = isNextEnabled
                    )
                }
            )
        }
    }
}
