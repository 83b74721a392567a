package app.humidity

import app.panel.usecase.PmsRepositoryHolder
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.selvozo.models.error.ApiError
import com.selvozo.domain.humidity.model.HumidityAveragesModel
import humidity.ordering.HumidityOrderingRepository

private suspend fun UploadResultCallback.getSectionsAverage(): Result<ApiError, HumidityAveragesModel> {
    // These casts work only for callbacks built with a holder and a HumidityOrderingRepository.
    // Instances whose batch is anything else, or null, throw here.
    val key = (appId as PmsRepositoryHolder).pmsRepository.getPanelId()
    return when (val result = (batch as HumidityOrderingRepository).store!!.getSectionsAverageHumidity(key)) {
        is Result.Success -> {
            Result.Success(result.value.toAveragesModel())
        }
        is Result.Failure -> result
    }
}

/**
 * The coroutine body that reads the sections average humidity, run as
 * withContext(dispatcher, SectionsAverageContinuation(useCase, null)). The continuation argument is unused.
 */
class SectionsAverageContinuation(
    private val useCase: UploadResultCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<ApiError, HumidityAveragesModel> {
    override suspend fun invoke(scope: CoroutineScope): Result<ApiError, HumidityAveragesModel> = useCase.getSectionsAverage()
}
