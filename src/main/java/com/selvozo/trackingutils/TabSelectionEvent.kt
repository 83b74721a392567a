/*
 * Analytics event named tab_select that sends the chosen tab's name string under the type key.
 */
package com.selvozo.trackingutils

data class TabSelectionEvent(val tab: Tab) : AnalyticsEvent {

	override val eventName: String = "tab_select"

	override val params: Map<String, TrackingEvent.EventParam.ParamString> = mapOf(
		"type" to TrackingEvent.EventParam.ParamString(tab.name),
	)

	/**
	 * Each tab is a singleton object whose name is the lowercase string sent.
	 */
	sealed class Tab(val name: String) {
		data object Home : Tab("home")
		data object History : Tab("history")
		data object Support : Tab("support")
		data object Settings : Tab("settings")
		data object Account : Tab("account")
	}
}
