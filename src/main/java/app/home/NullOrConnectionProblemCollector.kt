/*
 * Passes nulls and warnings whose error is a connection problem to the wrapped collector; other
 * warnings are discarded.
 */
package app.home

import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.FlowCollector

/**
 * I pass on only null values and ConnectionProblem errors.
 */
class NullOrConnectionProblemCollector(private val collector: FlowCollector<ApiResultState.ApiErrorWarning?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Non-null values of other types make this cast throw.
        val warning = value as ApiResultState.ApiErrorWarning?
        if (warning == null || warning.apiError is ApiError.ConnectionProblem) {
            collector.emit(warning)
        }
    }
}
