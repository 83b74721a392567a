/*
 * Turns each value of the source flow into an optional API error warning. A failure becomes an
 * ApiErrorWarning holding its ApiError, and a success or null becomes null. Collection is lazy and
 * goes through the nested collector.
 */
package app.home

import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result

class ApiErrorFlow(val source: Flow<Any?>) : Flow<ApiResultState.ApiErrorWarning?> {
    override suspend fun collect(collector: FlowCollector<ApiResultState.ApiErrorWarning?>) {
        source.collect(ApiErrorCollector(collector))
    }

    class ApiErrorCollector<T>(private val collector: FlowCollector<ApiResultState.ApiErrorWarning?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A value that is not a Result makes this cast throw, and so does a Failure whose
            // error is not an ApiError.
            val errorWarning = when (val result = value as Result<*, *>?) {
                null -> null
                is Result.Success -> null
                is Result.Failure -> ApiResultState.ApiErrorWarning(result.error as ApiError)
            }
            collector.emit(errorWarning)
        }
    }
}
