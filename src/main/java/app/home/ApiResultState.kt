package app.home

import com.selvozo.models.error.ApiError

/**
 * Error state shown by the home screen: a failure of the panel itself, a warning from another
 * request, or no error.
 */
sealed class ApiResultState {
    data class ApiErrorFailure(val apiError: ApiError) : ApiResultState()

    data class ApiErrorWarning(val apiError: ApiError) : ApiResultState()

    object NoError : ApiResultState()
}
