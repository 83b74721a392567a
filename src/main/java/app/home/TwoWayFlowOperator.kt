package app.home

import app.auth.credentials.NotLoadingFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that collects its source through the collector chosen by kind.
 */
class TwoWayFlowOperator(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 0 needs the source to be a ThreeWayFlowOperator; any other source throws
            // ClassCastException on collect.
            0 -> (source as ThreeWayFlowOperator).collect(PanelStatusMapper(collector))
            else -> source.collect(NotLoadingFilter(collector))
        }
    }
}
