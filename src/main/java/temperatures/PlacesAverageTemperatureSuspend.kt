package temperatures

import app.form.ResendUserInviteUseCase
import com.selvozo.data.temperatures.dto.PanelIdDto

/**
 * Reads the panel id on every call, then requests place averages.
 */
class PlacesAverageTemperatureSuspend(private val repository: ResendUserInviteUseCase) {

    suspend operator fun invoke() =
        repository.panelClient.temperatureApi.getPlacesAverageTemperature(PanelIdDto(repository.pmsRepositoryHolder.pmsRepository.panelId()))
}
