/*
 * A flow that re-emits each upstream result of panel list DTOs in order, one emission per upstream
 * emission. Successes are mapped to list item models with toPanelListItems and failures pass
 * through.
 */
package app.panel.usecase

import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.models.PanelListItemDto
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import panel.utils.toPanelListItems

internal class PanelListMappingFlow(private val upstream: Flow<Result<ApiError, List<PanelListItemDto>>>) :
    Flow<Result<ApiError, List<PanelListItemModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<ApiError, List<PanelListItemModel>>>) {
        // The upstream is collected only when this flow is collected, and it runs in the
        // collector's coroutine.
        upstream.collect(FlowCollector { result ->
            val mappedResult = when (result) {
                is Result.Success -> Result.Success(result.value.toPanelListItems())
                is Result.Failure -> result
            }
            collector.emit(mappedResult)
        })
    }
}
