package app.home

import com.selvozo.models.error.ApiError
import result.Result

/**
 * Hides the result while a process is in progress
 */
private fun currentPanelErrorFilter(result: Result<Boolean, ApiError>, processInProgress: Boolean) = when {
	// A null result means nothing is shown while processing.
	processInProgress -> null
	else -> result
}
