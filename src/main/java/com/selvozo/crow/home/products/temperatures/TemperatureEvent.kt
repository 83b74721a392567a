/*
 * Navigation events sent through the view model's channel: a room opened from an alert, the floor
 * list handed to settings, and a chosen ordering mode.
 */
package com.selvozo.crow.home.products.temperatures

import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel

/**
 * Defines the events of the temperatures screen.
 */
sealed interface TemperatureEvent {
	data class OnTemperatureAlertReceived(val selectedRoom: RoomTemperaturesModel) :
		TemperatureEvent

	data class OnSettingsClick(val data: List<FloorTemperaturesModel>) : TemperatureEvent
	data class OnSaveTemperatureOrdering(val mode: Int) :
		TemperatureEvent
}
