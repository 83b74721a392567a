/*
 * Seeds a flow of current-panel results with null, meaning no error yet.
 */
package app.home

import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.FlowCollector
import result.Result

/**
 * Starts with no error
 */
private suspend fun FlowCollector<Result<Boolean, ApiError>?>.currentPanelErrorCollector() {
	emit(null)
}
