package app.automation.arming

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel

/**
 * Click handler of an arming event row: passes the row's arming event to
 * [onEnabledSelected] when [enabled] is set, otherwise to [onDisabledSelected].
 */
class ArmingEventClickHandler(
    private val enabled: Boolean,
    private val onEnabledSelected: (ArmingEventUiModel) -> Unit,
    private val rowItem: AlarmStateTrigger,
    private val onDisabledSelected: (ArmingEventUiModel) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val armingEvent = rowItem.armingEvent
        // Exactly one callback runs per click. Callers pass "the event has no rules" as enabled,
        // so an event without rules goes to onEnabledSelected.
        if (enabled) {
            onEnabledSelected(armingEvent)
        } else {
            onDisabledSelected(armingEvent)
        }
    }
}
