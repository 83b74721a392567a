/*
 * Turns the panel's temperature API response into a label-sorted list or a
 * TemperatureTcErrorModel, using the panel client and settings store held by the
 * GetTcTemperaturesUseCase passed in.
 */
package app.temperature.usecase

import com.selvozo.domain.temperatures.model.tc.TemperatureTcErrorModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.temperatures.TemperatureDto
import result.Result

/** Loads the panel's temperatures, sorted by label. */
class GetTcTemperaturesInvokeState(private val deps: GetTcTemperaturesUseCase) {

    suspend operator fun invoke(): Result<TemperatureTcErrorModel, List<TemperatureDto>> {
        val panelId = deps.settingsStore.pmsRepository.getPanelId()
        // On failure, ConnectionProblem maps to ConnectionProblem, Timeout and SystemNotResponding
        // both map to SystemsNotResponding, and any other ApiError maps to GenericFailure.
        return when (val response = deps.panelClient.temperatureApi.getTemperatures(panelId)) {
            is Result.Success -> {
                // sortedWith builds a new list and is stable, so readings with equal labels keep
                // the order the API returned.
                val result = response.value.sortedWith(TemperatureLabelComparator())
                Result.Success(result)
            }
            is Result.Failure -> when (response.error) {
                is ApiError.ConnectionProblem -> Result.Failure(TemperatureTcErrorModel.ConnectionProblem)
                is ApiError.Timeout, is ApiError.SystemNotResponding -> Result.Failure(TemperatureTcErrorModel.SystemsNotResponding)
                else -> Result.Failure(TemperatureTcErrorModel.GenericFailure)
            }
        }
    }

    private class TemperatureLabelComparator : Comparator<TemperatureDto> {
        override fun compare(o1: TemperatureDto, o2: TemperatureDto): Int {
            return compareValues(o1.label, o2.label)
        }
    }
}
