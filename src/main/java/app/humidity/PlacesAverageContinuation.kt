package app.humidity

import result.Result
import com.selvozo.domain.humidity.model.HumidityAveragesModel
import humidity.ordering.HumidityOrderingRepository

private suspend fun PlacesAverageState.getPlacesAverage(): Result<HumidityAveragesModel> {
    // This local key shadows the holder field, so below this line key means the selected property
    // key.
    val key = key.pmsRepository.selectedPropertyKey()
    return when (val result = (api as HumidityOrderingRepository).store.getPlacesAverageHumidity(key)) {
        is Result.Success -> {
            Result.Success(result.value.toAveragesModel())
        }
        is Result.Failure -> result
    }
}
