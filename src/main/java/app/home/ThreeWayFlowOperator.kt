package app.home

import app.settings3.AccentSettingCollector
import coroutines.extensions.NotNullFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that collects its source through the collector chosen by kind.
 */
class ThreeWayFlowOperator(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Delegate.
        when (kind) {
            0 -> source.collect(PanelErrorMapper(collector))
            1 -> source.collect(AccentSettingCollector(collector))
            else -> source.collect(NotNullFlowCollector(collector))
        }
    }
}
