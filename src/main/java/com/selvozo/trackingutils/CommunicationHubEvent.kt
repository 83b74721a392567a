/*
 * Builds one analytics event per communication-hub interaction. The constructor's action, message
 * id and notification id are turned once into a fixed string map that params exposes, and
 * eventName is the same constant for every instance. The action is sent by its label, not its
 * toString text, so a DialogPrimaryCtaAction reports "modal_cta_primary" even though it prints as
 * "DialogCtaPrimary".
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString

data class CommunicationHubEvent(
    val action: CommunicationHubAction,
    val messageId: String,
    val notificationId: String,
) : AnalyticsEvent {
    /**
     * Built once at construction. Because it is a body property of a data class, it takes no part
     * in equals, hashCode or copy, which rely only on the three constructor values.
     */
    private val attributes = mapOf(
        "communication_hub_action" to EventParamString(action.label),
        "communication_hub_message_id" to EventParamString(messageId),
        "communication_hub_notification_id" to EventParamString(notificationId),
    )

    /**
     * Each object carries two strings: label, which goes into the event map, and a toString text,
     * which the event never sends.
     */
    sealed class CommunicationHubAction(val label: String) {
        data object DialogOpenAction : CommunicationHubAction("modal_open") {
            override fun toString(): String = "DialogOpen"
        }

        data object DialogPrimaryCtaAction : CommunicationHubAction("modal_cta_primary") {
            override fun toString(): String = "DialogCtaPrimary"
        }

        data object DialogCloseAction : CommunicationHubAction("modal_closed") {
            override fun toString(): String = "DialogClose"
        }

        data object HomeShownAction : CommunicationHubAction("home_show") {
            override fun toString(): String = "HomeNotificationShown"
        }

        data object HomeCtaAction : CommunicationHubAction("home_cta") {
            override fun toString(): String = "HomeNotificationCta"
        }

        data object HomeDismissAction : CommunicationHubAction("home_dismiss") {
            override fun toString(): String = "HomeNotificationDismiss"
        }

        data object CenterCtaAction : CommunicationHubAction("center_cta") {
            override fun toString(): String = "CommunicationCenterCta"
        }
    }

    /**
     * Uses the same split between a sent label and a separate toString text as the actions above.
     */
    sealed class CommunicationHubType(val label: String) {
        data object AutomationType : CommunicationHubType("arming_automation") {
            override fun toString(): String = "Automation"
        }

        data object TemperatureAlertType : CommunicationHubType("TemperatureNotifications") {
            override fun toString(): String = "TemperatureAlert"
        }

        data object SmartPlugAutomationType : CommunicationHubType("smart_plug_automation") {
            override fun toString(): String = "SmartplugAutomation"
        }
    }

    override val params: Map<String, EventParamString>
        get() = attributes

    override val eventName: String
        get() = "communication_hub"
}
