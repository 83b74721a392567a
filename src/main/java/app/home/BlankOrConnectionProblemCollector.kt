/*
 * Forwards nulls and connection-problem failures unchanged to the wrapped collector, silently
 * dropping every other failure.
 */
package app.home

import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.FlowCollector

/**
 * I pass on only empty values and ConnectionProblem errors.
 */
class BlankOrConnectionProblemCollector(private val collector: FlowCollector<ApiResultState.ApiErrorFailure?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        val failure = value as ApiResultState.ApiErrorFailure?
        if (failure == null || failure.apiError is ApiError.ConnectionProblem) {
            collector.emit(failure)
        }
    }
}
