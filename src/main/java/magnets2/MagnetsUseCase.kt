/*
 * Fetches the house entrances for the current panel and tags every room with the key of its floor.
 * invoke reads the panel id from the PMS repository, requests the magnets for that id, and passes
 * the result through mapEntrances. MagnetsMapCollector uses the same mapEntrances on flow
 * emissions, so both paths produce the same room keys.
 */
package magnets2

import app.magnets.MagnetsRepository
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.lanredex.HouseEntrancesDto
import kotlinx.coroutines.withContext
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

class MagnetsUseCase(
    private val magnetsRepository: MagnetsRepository,
    private val settings: PmsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher,

    ) {

    /**
     * Both repository calls run on the injected dispatcher, not the caller's context.
     */
    suspend operator fun invoke(): Result<ApiError, HouseEntrancesDto> = withContext(dispatcher) {
        val pmsId = settings.pmsRepository.getPanelId()
        magnetsRepository
            .getMagnets(pmsId)
            .let { result -> mapEntrances(result) }
    }

    /**
     * On success, only floors and their rooms are rebuilt, and every other field of the DTO is
     * copied as is. For example, a floor with key "F1" holding rooms with floorKey null and "F2"
     * yields two rooms with floorKey "F1".
     */
    fun mapEntrances(result: Result<ApiError, HouseEntrancesDto>): Result<ApiError, HouseEntrancesDto> {
        return when (result) {
            is Result.Success -> {
                result.value.copy(

                    // every room gets the key of the floor it belongs to
                    floors = result.value.floors.map { floor ->
                        floor.copy(
                            rooms = floor.rooms.map {
                                // The floor's key is set even when the room already holds one.
                                it.copy(floorKey = floor.key)
                            }
                        )
                    }
                ).let {
                    Result.Success(it)
                }
            }

            is Result.Failure -> {
                // Failures are returned as the same instance with no mapping applied.
                result
            }
        }
    }
}
