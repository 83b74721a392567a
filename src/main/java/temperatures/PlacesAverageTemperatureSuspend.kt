/*
 * Asks the temperature API for the places average temperature of the panel given by pmsRepository,
 * and returns the API result unchanged.
 */
package temperatures

import com.selvozo.data.temperatures.dto.PanelIdDto

class PlacesAverageTemperatureSuspend(private val repository: HouseTemperatureSources) {

    suspend operator fun invoke() =
        repository.api.temperatureApi.getPlacesAverageTemperature(PanelIdDto(repository.houseProvider.pmsRepository.getPanelId()))
}
