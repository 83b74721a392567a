package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * I am a helper for HomeViewModel, which passes on only null values and
 * ApiError states that are a ConnectionProblem.
 */
class NullOrConnectionProblemFilter(private val flow: ApiErrorFlow) :
    Flow<ApiResultState.ApiErrorWarning?> {

    /**
     * Every collection wraps the downstream collector again; anything other than null or a
     * ConnectionProblem is dropped.
     */
    override suspend fun collect(collector: FlowCollector<ApiResultState.ApiErrorWarning?>) {
        flow.collect(NullOrConnectionProblemCollector(collector))
    }
}
