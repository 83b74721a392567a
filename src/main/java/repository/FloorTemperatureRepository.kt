package repository

import com.selvozo.models.Components
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads the kits and extras of the current panel, with their fees and costs, from the PMS repository.
 */
class FloorTemperatureRepository(
    val repository: ArmingRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Result<ApiError, Components> =
        withContext(dispatcher) { repository.submitRequest() }
}
