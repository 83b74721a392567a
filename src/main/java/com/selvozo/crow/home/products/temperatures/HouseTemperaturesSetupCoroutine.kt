/*
 * Loads the house temperatures and publishes Loading, then Success or an error state, on the view
 * model's replayed UI flow. On success rooms are tagged with their floor key. With temperature
 * notifications or demo mode on, alerts are also fetched and a room id kept in saved state becomes
 * a one-time navigation event.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.lifecycle.viewModelScope
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.error.ApiError
import app.media.ErrorStringMapper
import kotlinx.coroutines.launch
import result.Result
import temperatures.HouseTemperaturesSuspend

internal fun TemperatureViewModel.setUpHouseTemperatures() = viewModelScope.launch {
	var selectedRoom: RoomTemperaturesModel?

	uiStateFlow.emit(TemperatureUiState.Loading)
	val houseTemperatures = HouseTemperaturesSuspend(temperaturesRepository)()
	var alerts = listOf<TemperatureAlertModel>()
	when (val temperatures = houseTemperatures) {
		is Result.Success -> {
			// Each room copy carries its floor's key, so a room passed on alone still knows its
			// floor.
			val updatedSections = temperatures.value.sections.map { floor ->
				floor.copy(
					places = floor.places.map { room ->
						room.copy(floorKey = floor.key)
					}
				)
			}
			val houseTemperatures = temperatures.value.copy(sections = updatedSections)
			if (login.hasTemperatureNotifications() || demoModeState.isDemoMode) {
				val getAlerts = temperatureAlertsRepository()
				// A failed alerts call falls back to no alerts instead of failing the whole
				// screen.
				alerts = when (val data = getAlerts) {
					is Result.Success -> data.value
					is Result.Failure -> listOf()
				}
				// A room handed over by a temperature alert is opened once, then forgotten
				selectedRoom = savedStateHandle.get<String>("selectedRoomId")?.let { roomId ->
					houseTemperatures.sections
						.flatMap { it.places }
						.firstOrNull { it.roomId == roomId }
				}
				selectedRoom?.let {
					savedStateHandle.remove<String>("selectedRoomId")
					navigationEvents.trySend(TemperatureEvent.OnTemperatureAlertReceived(it))
				}
			}
			val state = TemperatureUiState.Success(houseTemperatures, alerts)
			uiStateFlow.emit(state)
		}

		is Result.Failure -> {
			// Any error other than a connection problem or a timeout becomes GeneralError with a
			// message id from ErrorStringMapper.
			val state = when (val error = temperatures.error) {
				is ApiError.ConnectionProblem -> TemperatureUiState.ConnectionError
				is ApiError.Timeout -> TemperatureUiState.Timeout
				else -> {
					TemperatureUiState.GeneralError(
						errorCase = ErrorStringMapper.apiErrorMessageId(error)
					)
				}
			}
			uiStateFlow.emit(state)
		}
	}
}
