package app.home

import com.selvozo.domain.panel.model.PanelModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Shared mapping flow; kind selects which collector wraps the downstream collector.
class FlowAdapter(
    private val kind: Int,
    private val source: Flow<PanelModel>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Only kind 0 emits panel ids; every other value, negatives included, goes through
        // CollectorAdapter.
        when (kind) {
            0 -> source.collect(PanelIdCollector(collector))
            else -> source.collect(CollectorAdapter(collector))
        }
    }
}
