/*
 * Digital action plan analytics events. Every subtype shares the event name "digital_action_plan"
 * and differs only in the action string it passes to the base constructor. That string becomes the
 * single "digital_action_plan_action" parameter.
 */
package com.selvozo.trackingutils


sealed class DigitalActionPlanEvent(
    actionName: String,
) : TrackingEvent {

    override val eventName = "digital_action_plan"

    /**
     * Immutable one-entry map; e.g. DapStarted yields {"digital_action_plan_action" ->
     * ParamString("dap_started")}.
     */
    override val params = java.util.Collections.singletonMap(
        "digital_action_plan_action",
        TrackingEvent.EventParam.ParamString(actionName)
    )

    data object DapStarted : DigitalActionPlanEvent("dap_started")
    data object ValneRenSubmitted : DigitalActionPlanEvent("verification_words_submitted")
    data object DirectionsSubmitted : DigitalActionPlanEvent("directions_submitted")
    data object ContactsSubmitted : DigitalActionPlanEvent("contacts_submitted")
    data object AccessAlarmSystemFailure :
        DigitalActionPlanEvent("access_alarm_system_failure")

    data object AccessAlarmSystemSuccess :
        DigitalActionPlanEvent("access_alarm_system_success")
}
