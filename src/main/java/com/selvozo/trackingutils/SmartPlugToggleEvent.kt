/*
 * Analytics event named smart_plug_toggle that sends the new state's string under new_state.
 */
package com.selvozo.trackingutils

data class SmartPlugToggleEvent(val newState: OnOffEventParam) : AnalyticsEvent {

	override val eventName: String = "smart_plug_toggle"

	override val params: Map<String, TrackingEvent.EventParam.ParamString> = mapOf(
		"new_state" to TrackingEvent.EventParam.ParamString(newState.state),
	)
}
