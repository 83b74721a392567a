/*
 * A flow that re-emits each upstream panel status result in order. Successes are mapped with
 * PanelMapper.toPanelStatusModel and failures pass through unchanged.
 */
package app.panel.usecase

import app.panel.mapping.PanelMapper
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PanelStatusMappingFlow(private val upstream: Flow<Result<ApiError, PanelStatusDto>>) :
    Flow<Result<ApiError, PanelStatusModel>> {
    override suspend fun collect(collector: FlowCollector<Result<ApiError, PanelStatusModel>>) {
        upstream.collect(
            FlowCollector { result ->
                val mappedResult = when (result) {
                    is Result.Success -> Result.Success(PanelMapper.toPanelStatusModel(result.value))
                    is Result.Failure -> result
                }
                // emit suspends until the downstream has handled the value, so the upstream
                // advances at the collector's pace.
                collector.emit(mappedResult)
            }
        )
    }
}
