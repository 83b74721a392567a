package app.automation.ui5

import androidx.compose.runtime.Composer
import app.automation.observer.ArmingEventActivator
import app.ui2.FillWidthContainer
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel

/**
 * Wraps the arming event list in a full-width container.
 */
private class ArmingEventsContent(
    private val rules: EventBasedRulesUiModel,
    private val armingEvent: ArmingEventUiModel?,
    private val callbacks: ArmingEventActivator?,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        FillWidthContainer(content = ArmingEventsListContent(rules, armingEvent, callbacks))
    }
}
