/*
 * Adapts a flow of magnet results. Each Result the collector receives is passed through
 * MagnetsUseCase.mapEntrances, and the mapped value is emitted to the downstream collector.
 */
package magnets2

import com.selvozo.models.lanredex.HouseEntrancesDto
import kotlinx.coroutines.flow.FlowCollector
import com.selvozo.models.error.ApiError
import result.Result

class MagnetsMapCollector<T: Any>(
    private val downstream: FlowCollector<T>,
    private val useCase: MagnetsUseCase
) : FlowCollector<Result<ApiError, HouseEntrancesDto>> {

    override suspend fun emit(value: Result<ApiError, HouseEntrancesDto>){
        val mapped = useCase.mapEntrances(value) as T
        downstream.emit(mapped)
    }
}
