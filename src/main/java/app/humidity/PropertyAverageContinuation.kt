/*
 * Reads the property average humidity for the panel and wraps that read in a suspend lambda that
 * can run on a dispatcher. A failure result is returned as it is.
 */
package app.humidity

import app.keytag.KeyTagUseCaseDeps
import app.panel.usecase.PmsRepositoryHolder
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.selvozo.models.error.ApiError
import com.selvozo.domain.humidity.model.PropertyHumidityAverageModel
import humidity.ordering.HumidityOrderingRepository

private suspend fun KeyTagUseCaseDeps.getPropertyAverage(): Result<ApiError, PropertyHumidityAverageModel> {
    val api = api as HumidityOrderingRepository
    // Works only when api is a HumidityOrderingRepository and source is a PmsRepositoryHolder, and
    // any other value throws a cast exception.
    val key = (source as PmsRepositoryHolder).pmsRepository.getPanelId()
    return when (val result = api.store!!.getPropertyAverageHumidity(key)) {
        is Result.Success -> {
            // Only the humidity value is kept from the response.
            Result.Success(PropertyHumidityAverageModel(humidity = result.value.humidity))
        }
        is Result.Failure -> result
    }
}

/**
 * The coroutine body that reads the property average humidity, run as
 * withContext(dispatcher, PropertyAverageContinuation(useCase, null)). The continuation argument is unused.
 */
class PropertyAverageContinuation(
    private val useCase: KeyTagUseCaseDeps,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<ApiError, PropertyHumidityAverageModel> {
    override suspend fun invoke(scope: CoroutineScope): Result<ApiError, PropertyHumidityAverageModel> = useCase.getPropertyAverage()
}
