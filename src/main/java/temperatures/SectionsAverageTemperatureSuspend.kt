package temperatures

import camera.GetCamerasParams
import com.selvozo.data.temperatures.dto.PanelIdDto

/**
 * Reads the panel id on every call, then requests section averages.
 */
class SectionsAverageTemperatureSuspend(private val repository: GetCamerasParams) {

    suspend operator fun invoke() =
        repository.cameraRepository.temperatureApi.getSectionsAverageTemperatures(PanelIdDto(repository.session.pmsRepository.panelId()))
}
