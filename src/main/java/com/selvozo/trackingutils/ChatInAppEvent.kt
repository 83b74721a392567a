/*
 * Builds the "chat_in_app" analytics event with a single param, "chat_in_app_action", set to the
 * wire name of one of four chat actions whose strings are constants in the companion object.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam
data class ChatInAppEvent(val action: ChatInAppAction) : AnalyticsEvent {

    override val eventName: String
        get() = EVENT_NAME
    private val attributes = mapOf("chat_in_app_action" to EventParam.ParamString(action.wireName))
    /**
     * The override narrows the value type to ParamString, which Kotlin allows because Map is
     * covariant in its value type.
     */
    override val params: Map<String, EventParam.ParamString>
        get() = attributes

    sealed class ChatInAppAction(val wireName: String){
        data object OpenChat : ChatInAppAction(WIRE_NAME_OPEN)
        data object CloseChat : ChatInAppAction(WIRE_NAME_CLOSE)
        data object FeedbackPositive : ChatInAppAction(WIRE_NAME_FEEDBACK_POSITIVE)
        data object FeedbackNegative : ChatInAppAction(WIRE_NAME_FEEDBACK_NEGATIVE)
    }

    companion object {
        const val EVENT_NAME = "chat_in_app"
        const val WIRE_NAME_OPEN = "chat_open"
        const val WIRE_NAME_CLOSE = "chat_close"
        const val WIRE_NAME_FEEDBACK_POSITIVE = "feedback_positive"
        const val WIRE_NAME_FEEDBACK_NEGATIVE = "feedback_negative"
    }

}
