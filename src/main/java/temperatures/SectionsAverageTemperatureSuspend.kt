/*
 * Asks the temperature API for the sections average temperatures of the panel given by
 * pmsRepository, and returns the API result unchanged.
 */
package temperatures

import com.selvozo.data.temperatures.dto.PanelIdDto

class SectionsAverageTemperatureSuspend(private val repository: HouseTemperatureSources) {

    suspend operator fun invoke() =
        repository.api.temperatureApi.getSectionsAverageTemperatures(PanelIdDto(repository.houseProvider.pmsRepository.getPanelId()))
}
