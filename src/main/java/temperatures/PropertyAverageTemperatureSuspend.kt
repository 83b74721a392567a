package temperatures

import com.selvozo.data.temperatures.dto.PanelIdDto
import app.settings3.UnInviteUserUseCase

/**
 * Reads the panel id on every call, then requests property averages.
 */
class PropertyAverageTemperatureSuspend(private val repository: UnInviteUserUseCase) {

    suspend operator fun invoke() =
        repository.api.temperatureApi.getPropertyAverageTemperatures(PanelIdDto(repository.session.pmsRepository.panelId()))
}
