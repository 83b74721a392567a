/*
 * Analytics events for the temperature mini app: every case shares the name temperature_mini_app
 * and differs only in the action string it passes to the base constructor, which is sent under the
 * action key.
 */
package com.selvozo.trackingutils

/**
 * action is a bare constructor parameter, kept only inside params.
 */
sealed class TemperatureMiniAppEvent(action: String) : AnalyticsEvent {

	override val eventName: String = "temperature_mini_app"

	data object OpenRoomDetail : TemperatureMiniAppEvent("open_room_detail")
	data object OpenSettings : TemperatureMiniAppEvent("open_settings")
	data object ShowOnHomeScreenEnabled : TemperatureMiniAppEvent("settings_show_on_home_screen_enabled")
	data object ShowOnHomeScreenDisabled : TemperatureMiniAppEvent("settings_show_on_home_screen_disabled")
	data object ShowPropertyAverageSelected : TemperatureMiniAppEvent("settings_show_property_average_selected")
	data object ShowFloorsOpen : TemperatureMiniAppEvent("settings_show_floors_open")
	data object ShowFloorsCancel : TemperatureMiniAppEvent("settings_show_floors_cancel")
	data object ShowFloorsSelectionDone : TemperatureMiniAppEvent("settings_show_floors_selection_done")
	/**
	 * Choosing all floors or all rooms sends its own all_done action, distinct from a partial
	 * selection_done.
	 */
	data object ShowAllFloorsSelectionDone : TemperatureMiniAppEvent("settings_show_floors_all_done")
	data object ShowRoomsOpen : TemperatureMiniAppEvent("settings_show_rooms_open")
	data object ShowRoomsCancel : TemperatureMiniAppEvent("settings_show_rooms_cancel")
	data object ShowRoomsSelectionDone : TemperatureMiniAppEvent("settings_show_rooms_selection_done")
	data object ShowAllRoomsSelectionDone : TemperatureMiniAppEvent("settings_show_rooms_all_done")

	/**
	 * Built once per singleton during base construction.
	 */
	override val params: Map<String, TrackingEvent.EventParam.ParamString> = mapOf(
		"action" to TrackingEvent.EventParam.ParamString(action),
	)
}
