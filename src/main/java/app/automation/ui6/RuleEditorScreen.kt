/*
 * Lays out the rule editor inside ProvideContent as a top-aligned, start-aligned column that
 * carries the caller's modifier. RuleScreen renders the rule from uiState and selectedRule and
 * routes events through the dispatcher, and this screen adds a next-step button whose click calls
 * onNext.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.automation.observer.RuleEventDispatcher
import automation.rules.DraraRixUiState
import app.panel.ui.ProvideContent
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
fun RuleEditorScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    dispatcher: RuleEventDispatcher,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fourth argument is passed as null, and the action button is handed over as a
            // slot, so RuleScreen decides where it sits.
            RuleScreen(
                uiState,
                selectedRule,
                dispatcher,
                null,
                actionButton = {
                    NextStepButton(
                        string = stringResource(app.panel.R.string.txt_battery_settings),
                        onClickAction = onNext
                    )
                }

            )
        }
    }
}
