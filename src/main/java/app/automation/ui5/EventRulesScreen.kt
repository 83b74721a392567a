/*
 * Shows the event-based rules step by handing eventBasedRules, onNext and smartPlugActionUpdater
 * to EventBasedRulesScreen, with fixed values for its other arguments.
 */
package app.automation.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.automation.observer.SmartPlugActionUpdater
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel

object EventRulesScreen {
    @Composable
    fun EventRulesSection(eventBasedRules: EventBasedRulesUiModel, onNext: () -> Unit, smartPlugActionUpdater: SmartPlugActionUpdater?, modifier: Modifier = Modifier) {
        // The no-op lambda is remembered, so the same instance is passed on every recomposition.
        EventBasedRulesScreen(eventBasedRules, false, remember { {} }, onNext = onNext, smartPlugActionUpdater = smartPlugActionUpdater, stringInt = 2132017831)
    }
}
