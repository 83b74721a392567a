/*
 * Fetches the temperatures for the panel whose id pmsRepository returns, and turns each returned
 * section into a floor model through TemperatureMappers.toFloorModel.
 */
package temperatures

import com.selvozo.data.temperatures.dto.PanelIdDto
import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel
import com.selvozo.models.error.ApiError
import result.Result

class HouseTemperaturesSuspend(val sources: HouseTemperatureSources) {

    suspend operator fun invoke(): Result<ApiError, LanreDexTemperaturesModel> {
        val temperatures = sources.api.temperatureApi
            .getLanreDexTemperatures(PanelIdDto(sources.houseProvider.pmsRepository.getPanelId()))
        // A failure is passed on unchanged; on success, only the sections list is carried into the
        // model.
        return when (temperatures) {
            is Result.Failure -> temperatures
            is Result.Success -> Result.Success(
                LanreDexTemperaturesModel(
                    sections = temperatures.value.sections.map { TemperatureMappers.toFloorModel(it) }
                )
            )

        }
    }
}
