/*
 * Asks the temperature API for the property average temperatures of the panel given by
 * pmsRepository, and returns the API result unchanged.
 */
package temperatures

import com.selvozo.data.temperatures.dto.PanelIdDto

class PropertyAverageTemperatureSuspend(private val repository: HouseTemperatureSources) {

    suspend operator fun invoke() =
        repository.api.temperatureApi.getPropertyAverageTemperatures(PanelIdDto(repository.houseProvider.pmsRepository.getPanelId()))
}
