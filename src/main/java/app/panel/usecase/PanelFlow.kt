/*
 * Wraps an upstream flow of panel DTO results so collectors receive panel-model results. Each
 * success is mapped through the use case's toPanelModel, and failures are forwarded unchanged.
 */
package app.panel.usecase

import com.selvozo.domain.panel.model.PanelModel
import result.Result
import com.selvozo.models.PanelDto
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PanelFlow(private val f: Flow<Result<ApiError, PanelDto>>, private val useCase: PmsGetPanelUseCase) : Flow<Result<ApiError, PanelModel>> {
    override suspend fun collect(collector: FlowCollector<Result<ApiError, PanelModel>>) {


        // The upstream flow is collected only when this flow is collected, and items are
        // re-emitted one by one in their original order.
        return f.collect {

            when (it) {

                is Result.Success -> {
                    collector.emit(Result.Success(useCase.toPanelModel(it.value)))
                }
                is Result.Failure -> {
                    collector.emit(it)
                }

            }
        }

    }
}
