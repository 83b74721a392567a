package app.humidity

import app.keytag.KeyTagUseCaseDeps
import app.panel.usecase.PmsRepositoryHolder
import result.Result
import com.selvozo.domain.humidity.model.PropertyHumidityAverageModel
import humidity.ordering.HumidityOrderingRepository

private suspend fun KeyTagUseCaseDeps.getPropertyAverage(): Result<PropertyHumidityAverageModel> {
    // Both casts throw unless these deps carry a HumidityOrderingRepository and a
    // PmsRepositoryHolder.
    val api = api as HumidityOrderingRepository
    val key = (source as PmsRepositoryHolder).pmsRepository.selectedPropertyKey()
    return when (val result = api.store.getPropertyAverageHumidity(key)) {
        is Result.Success -> {
            // Only the humidity value is kept, and failures pass through as they are.
            Result.Success(PropertyHumidityAverageModel(humidity = result.value.humidity))
        }
        is Result.Failure -> result
    }
}
