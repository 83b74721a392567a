/*
 * Wraps the arming-event list in a FillWidthContainer, passing the rules, the current selection
 * and the callbacks unchanged to ArmingEventsListContent.
 */
package app.automation.ui5

import androidx.compose.runtime.Composable
import app.automation.observer.ArmingEventActivator
import app.ui2.FillWidthContainer
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel

/**
 * armingEvent and callbacks may be null: the list then checks no row, or ignores taps.
 */
internal class ArmingEventsContent(
    private val rules: EventBasedRulesUiModel,
    private val armingEvent: ArmingEventUiModel?,
    private val callbacks: ArmingEventActivator?,
) {
    @Composable operator fun invoke() {
        FillWidthContainer { ArmingEventsListContent(rules, armingEvent, callbacks)() }
    }
}
