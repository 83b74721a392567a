/*
 * collect emits one null to the downstream collector and nothing more; it reads no source flow.
 */
package app.home

import result.Result
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.FlowCollector

class PanelStatusErrorCollector(
    private val downstream: FlowCollector<Result<ApiError, PanelStatusModel>?>
) {
    suspend fun collect() {
        downstream.emit(null)
    }
}
