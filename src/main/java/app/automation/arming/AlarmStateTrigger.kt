package app.automation.arming

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel

/**
 * Data class representing the trigger state for alarms
 *
 * @property title Title of the trigger
 * @property icon Icon of the trigger
 * @property armingEvent The Event whose occurrence will trigger the rule
 */
data class AlarmStateTrigger(
    val title: Int,
    val icon: Int,
    val armingEvent: ArmingEventUiModel
)
