/*
 * Builds the state of a temperature card for a live app view model and publishes it through one
 * shared state flow that is exposed as LiveData. Each poll remembers the current state, publishes
 * Loading, and then replaces it with a freshly computed state. That computation first gathers
 * alerts and house temperatures to derive alert flags. It then reads property, floor or room
 * averages depending on the mode, filters them by the saved ordering and maps them to UI models. A
 * failed read keeps the last shown result, and an empty result turns into Error.
 */
package app.liveapp.temperature

import alerts.TemperatureAlertsParentUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import app.lanredex.place.PlaceResources

import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import com.selvozo.crow.home.allefen.temperature.viewmodel.TemperatureMode
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.isAlertActive
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.models.Login
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.temperatures.PropertyTemperatureAverageDto
import com.selvozo.models.temperatures.TemperatureAverageDto
import com.selvozo.models.temperatures.TemperatureAveragesDto

import temperatures.SectionsAverageTemperatureSuspend

import formatting.formatIntOrPlaceholder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import temperatureordering.TemperatureOrderingRepository

import temperatures.PropertyAverageTemperatureSuspend

import result.Result

import app.settings.temperature.translatedName

import temperatures.PlacesAverageTemperatureSuspend

import localization.StringProvider

import temperatures.HouseTemperaturesSuspend

/**
 * Each repository or use case is called with invoke syntax and returns a Result, which is matched
 * as Success or Failure. The login decides whether alerts are fetched or counted at all.
 */
class LiveAppTemperatureViewModelDelegateImpl(
    private val liveAppViewModelScope: CoroutineScope,
    private val roomRepository: PlacesAverageTemperatureSuspend,
    private val propertyRepository: PropertyAverageTemperatureSuspend,
    private val floorRepository: SectionsAverageTemperatureSuspend,
    private val temperatureRepository: HouseTemperaturesSuspend,
    private val houseRepository: TemperatureAlertsParentUseCase,
    private val settingsProvider: TemperatureOrderingRepository,
    private val login: Login,
    private val stringProvider: StringProvider
) {

    /**
     * The initial value is Error, so a first poll that fails has no earlier Result to fall back to
     * and stays Error.
     */
    private val uiState: MutableStateFlow<LiveAppState<TemperatureLiveAppUiModel>> =
        MutableStateFlow(LiveAppState.Error())

    /**
     * Observers of this LiveData receive the values collected from uiState in the coroutine
     * context of the view model scope.
     */
    val uiStateLiveData: LiveData<LiveAppState<TemperatureLiveAppUiModel>> =
        uiState.asLiveData(liveAppViewModelScope.coroutineContext)

    /**
     * Polls and publishes a new state, and is meant to be called again on each refresh. The
     * previous value is read before Loading is set. If it were read afterwards it would always be
     * Loading, and every failure would then fall back to Error instead of keeping the last result.
     */
    suspend fun poolingTemperature(settings: GalraVelModel) {
        val currentState: LiveAppState<TemperatureLiveAppUiModel> = uiState.value
        uiState.update { LiveAppState.Loading() }
        uiState.update {
            loadTemperatureState(settings, currentState)
        }
    }

    private suspend fun loadTemperatureState(
        settings: GalraVelModel,
        currentState: LiveAppState<TemperatureLiveAppUiModel>
    ): LiveAppState<TemperatureLiveAppUiModel> {
        // This list is empty when temperature notifications are off or the alert request fails.
        val alertsModel: List<TemperatureAlertModel> = fetchTemperatureAlerts()
        // A failed house request becomes null, and its sections then count as empty, so no alert
        // can be flagged as active.
        val houseTemperaturesModel: LanreDexTemperaturesModel? =
            temperatureRepository().getOrNull()
        // This flag is true only when notifications are enabled and some room in any section
        // matches an active alert. Every card built below receives this same value. For example,
        // with 2 sections where only 1 room has an active alert, the flag is still true.
        val anyAlertActive: Boolean = login.hasTemperatureNotifications() && houseTemperaturesModel?.sections.orEmpty()
            .any { section ->
                section.places.orEmpty().any { room ->
                    alertsModel.any { temperatureAlertModel: TemperatureAlertModel ->
                        temperatureAlertModel.isAlertActive(room)
                    }
                }
            }
        // Mode 0 shows the whole property, mode 2 the floors, any other mode the rooms
        val temperatureResult = when (settings.mode) {
            // Property mode always yields a single card. Here roomAlertSet only says whether any
            // alert exists at all.
            0 -> when (val propertyResult = propertyRepository()) {
                is Result.Success -> {
                    val temperatureDto: PropertyTemperatureAverageDto = propertyResult.value
                    Result.Success(
                        LiveAppState.Result(
                            data = listOf(
                                TemperatureLiveAppUiModel(
                                    null,
                                    temperatureValue = temperatureDto.temperature.formatIntOrPlaceholder(),
                                    modeDescription = stringProvider.getStringById(
                                        TemperatureMode.Property.description
                                    ),
                                    hasActiveAlert = anyAlertActive,
                                    roomAlertSet = alertsModel.isNotEmpty()
                                )
                            )
                        )
                    )
                }

                is Result.Failure -> propertyResult
            }

            // Floor mode builds one card per floor average that remains after filtering.
            2 -> when (val floorResult = floorRepository()) {
                is Result.Success -> {
                    val temperatures: TemperatureAveragesDto = floorResult.value
                    // A null or empty list of saved floors keeps all averages. Otherwise only
                    // averages whose placeKey equals a saved floor key are kept. For example,
                    // saved [A] with averages [A, B] keeps [A].
                    val filteredTemperature = settingsProvider.getOrdering().savedFloors?.let { savedFloors: List<FloorTemperaturesModel> ->
                        if (savedFloors.isNotEmpty()) {
                            temperatures.averages?.filter { temperatureSourceDetailsDto: TemperatureAverageDto ->
                                savedFloors.any { savedFloor -> savedFloor.key == temperatureSourceDetailsDto.placeKey }
                            }
                        } else {
                            temperatures.averages
                        }
                    } ?: temperatures.averages
                    val data = filteredTemperature
                        ?.map { temperatureSourceDetailsDto: TemperatureAverageDto ->
                            val floorName = PlaceResources.getPlaceNameRes(temperatureSourceDetailsDto.placeKey)
                            // The index is passed only when it is above 0, so 0 and null both
                            // become null. roomAlertSet is true when an alert's roomId matches any
                            // room in the first section whose key equals this floor. This checks
                            // only that an alert is set, not that it is active.
                            TemperatureLiveAppUiModel(
                                floorName,
                                temperatureSourceDetailsDto.placeIndex?.takeIf { it > 0 },
                                temperatureValue = temperatureSourceDetailsDto.temperature.formatIntOrPlaceholder(),
                                modeDescription = stringProvider.getStringById(
                                    TemperatureMode.Sections.description
                                ),
                                hasActiveAlert = anyAlertActive,
                                roomAlertSet = houseTemperaturesModel?.sections.orEmpty()
                                    .firstOrNull { section ->
                                        section.key == temperatureSourceDetailsDto.placeKey
                                    }?.places.orEmpty().any { room ->
                                        alertsModel.any { temperatureAlertModel: TemperatureAlertModel ->
                                            temperatureAlertModel.roomId == room.roomId
                                        }
                                    }
                            )
                        }.orEmpty()
                    // Null averages map to an empty list, which the final step turns into Error.
                    Result.Success(LiveAppState.Result(data = data))
                }

                is Result.Failure -> floorResult
            }

            else -> when (val roomResult = roomRepository()) {
                is Result.Success -> {
                    val temperatures: TemperatureAveragesDto = roomResult.value
                    // Saved rooms are matched on several conditions at once. The key and index
                    // must be equal, and the section key must be equal or UNKNOWN. The displayed
                    // name must also equal translatedName. That name is the place name, plus a
                    // space and the index when the index is not 0. For example, index 2 gives
                    // "Name 2" and index 0 gives "Name".
                    val filteredTemperature = settingsProvider.getOrdering().savedRooms?.let { savedRoom: List<RoomTemperaturesModel> ->
                        if (savedRoom.isNotEmpty()) {
                            temperatures.averages?.filter { roomDto: TemperatureAverageDto ->
                                savedRoom.any { r: RoomTemperaturesModel ->
                                    roomDto.placeKey == r.key && (roomDto.sectionKey == r.floorKey || roomDto.sectionKey == PlaceKey.UNKNOWN) && roomDto.placeIndex == r.index && stringProvider.getStringById(
                                        PlaceResources.getPlaceNameRes(roomDto.placeKey)
                                    ) + roomDto.placeIndex.takeIf { it != 0 }?.let { " $it" }.orEmpty() == r.translatedName(
                                        stringProvider
                                    )
                                }
                            }
                        } else {
                            temperatures.averages
                        }
                    } ?: temperatures.averages
                    val data = filteredTemperature
                        ?.map { roomDto: TemperatureAverageDto ->
                            val roomName = PlaceResources.getPlaceNameRes(roomDto.placeKey)
                            // roomAlertSet is true when any alert has the same roomId as this room
                            // average.
                            TemperatureLiveAppUiModel(
                                roomName,
                                roomDto.placeIndex?.takeIf { it > 0 },
                                temperatureValue = roomDto.temperature.formatIntOrPlaceholder(),
                                modeDescription = stringProvider.getStringById(
                                    TemperatureMode.Places.description
                                ),
                                hasActiveAlert = anyAlertActive,
                                roomAlertSet = alertsModel.any({ temperatureAlert: TemperatureAlertModel -> temperatureAlert.roomId == roomDto.roomId })
                            )
                        }.orEmpty()
                    Result.Success(LiveAppState.Result(data = data))
                }

                is Result.Failure -> roomResult
            }
        }
        // Converts the Result into the state to publish, so the caller never sees a Result itself.
        return when (temperatureResult) {
            is Result.Success -> {
                // A successful read with no cards, for example because the filter removed every
                // average, is shown as Error.
                if (temperatureResult.value.data.isNotEmpty()) {
                    temperatureResult.value
                } else {
                    LiveAppState.Error()
                }
            }

            is Result.Failure -> {
                // On failure, an earlier Result is kept so the card goes on showing its last
                // values. An earlier Error stays Error.
                if (currentState is LiveAppState.Result) {
                    currentState
                } else {
                    LiveAppState.Error()
                }
            }
        }
    }

    /**
     * Returns an empty list when notifications are off or the request fails. Failing alerts are
     * swallowed here, so temperatures can still be shown without alert flags.
     */
    private suspend fun fetchTemperatureAlerts(): List<TemperatureAlertModel> {
        return if (login.hasTemperatureNotifications()) {
            when (val temperatureAlerts = houseRepository()) {
                is Result.Failure -> emptyList()
                is Result.Success -> temperatureAlerts.value
            }
        } else {
            emptyList()
        }
    }
}
