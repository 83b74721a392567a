/*
 * Help center events all use the name "help_center", and each object supplies its action. For
 * example, Faq sends "help_center_action" = "faq" in an immutable one-entry map.
 */
package com.selvozo.trackingutils


sealed class HelpCenterEvent(
    action: String,
) : TrackingEvent {
    override val eventName = "help_center"

    override val params = java.util.Collections.singletonMap(
        "help_center_action",
        TrackingEvent.EventParam.ParamString(action)
    )

    data object ChatWithUs : HelpCenterEvent("chat_with_us")
    data object Faq : HelpCenterEvent("faq")
    data object Feedback : HelpCenterEvent("feedback")
}
