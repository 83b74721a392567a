package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * I am a helper for HomeViewModel, which passes on only empty values and
 * ApiError states that are a ConnectionProblem.
 */
class BlankOrConnectionProblemFilter(private val flow: ThreeWayFlowOperator) :
    Flow<ApiResultState.ApiErrorFailure?> {

    /**
     * Every collection wraps the downstream collector again; anything other than null or a
     * ConnectionProblem is dropped.
     */
    override suspend fun collect(collector: FlowCollector<ApiResultState.ApiErrorFailure?>) {
        flow.collect(BlankOrConnectionProblemCollector(collector))
    }
}
