/*
 * Sealed set of push-notification tracking events; each case fixes its event name and builds its
 * parameter map once, from constructor values, when the instance is created.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamDouble
import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString

/**
 * Tracking events for push notifications.
 */
sealed class PushNotificationEvent : TrackingEvent {
	/**
	 * Sends the message id as identifier and the delay as a double under delivery_delay.
	 */
	data class MessageReceived(val uuid: String, val deliveryDelay: Double) : PushNotificationEvent() {

		override val eventName: String = "pn_received"

		override val params: Map<String, TrackingEvent.EventParam> = mapOf(
			"identifier" to ParamString(uuid),
			"delivery_delay" to ParamDouble(deliveryDelay),
		)
	}

	data class RegisterToken(val reason: String) : PushNotificationEvent() {

		override val eventName: String = "pn_register_fcm"

		override val params: Map<String, ParamString> = mapOf(
			"reason" to ParamString(reason),
		)
	}

	data class RetrieveToken(val status: String) : PushNotificationEvent() {

		override val eventName: String = "pn_retrieve_fcm"

		/**
		 * Only status varies; type is always fcm.
		 */
		override val params: Map<String, ParamString> = mapOf(
			"status" to ParamString(status),
			"type" to ParamString("fcm"),
		)
	}

	data object UnregisterToken : PushNotificationEvent() {

		override val eventName: String = "pn_unregister_fcm"
		/**
		 * Null, not an empty map, marks that this event has no parameters.
		 */
		override val params: Map<String, TrackingEvent.EventParam>? = null
	}
}
