package app.home

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.FlowCollector
import result.Result

/**
 * I map a panel result to an ApiErrorFailure when it failed, and to null otherwise.
 */
class PanelErrorMapper(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null input and a success both become null, so downstream cannot tell them apart; only
        // failures carry the ApiError.
        val result = value as Result<ApiError, PanelModel>?
        val newValue = result?.let {
            when (it) {
                is Result.Success -> null
                is Result.Failure -> ApiResultState.ApiErrorFailure(it.error)
            }
        }
        collector.emit(newValue)
    }
}
