package com.selvozo.trackingutils

data class SmartPlugToggleEvent(val newState: OnOffEventParam) : AnalyticsEvent {

	override val eventName: String = "smart_plug_toggle"

	/**
	 * Sends newState.state under "new_state", one value per toggle.
	 */
	override val params: Map<String, AnalyticsEvent.EventParam.ParamString> = mapOf(
		"new_state" to AnalyticsEvent.EventParam.ParamString(newState.state),
	)
}
