/*
 * Reads the places average humidity for the panel from the repository store and maps it to the
 * domain model. The continuation class wraps that read as a suspend lambda that can run on a
 * dispatcher, and any failure passes through unchanged.
 */
package app.humidity

import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.selvozo.models.error.ApiError
import com.selvozo.domain.humidity.model.HumidityAveragesModel
import humidity.ordering.HumidityOrderingRepository

private suspend fun PlacesAverageState.getPlacesAverage(): Result<ApiError, HumidityAveragesModel> {
    val key = key.pmsRepository.getPanelId()
    // The api field is held as Any?, so it is cast here, and a state built with anything else
    // throws.
    return when (val result = (api as HumidityOrderingRepository).store!!.getPlacesAverageHumidity(key)) {
        is Result.Success -> {
            Result.Success(result.value.toAveragesModel())
        }
        is Result.Failure -> result
    }
}

/**
 * The coroutine body that reads the places average humidity, run as
 * withContext(dispatcher, PlacesAverageContinuation(useCase, null)). The continuation argument is unused.
 */
class PlacesAverageContinuation(
    private val useCase: PlacesAverageState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<ApiError, HumidityAveragesModel> {
    override suspend fun invoke(scope: CoroutineScope): Result<ApiError, HumidityAveragesModel> = useCase.getPlacesAverage()
}
