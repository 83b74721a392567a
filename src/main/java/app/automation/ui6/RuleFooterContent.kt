/*
 * A callable object that renders the rule-details wizard header with the stored back and next
 * callbacks when invoked.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.res.stringResource
import app.panel.ui.AppTheme
import app.ui2.WizardStepScaffold

class RuleFooterContent (
    val theme: AppTheme,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val isEnabled: Boolean
) {
    @Composable
    operator fun invoke () {
        val step3Title = stringResource(R.string.automation_rule_details_header)
        // isEnabled feeds both showNext and nextEnabled, so here those two flags are always equal.
        WizardStepScaffold(
            title = step3Title,
            onBack = onBack,
            onNext = onNext,
            showNext = isEnabled,
            nextEnabled = isEnabled
        )
    }
}
