/*
 * Outcome posted by activatePanel: either Success or an Error wrapping an ApiError.
 */
package app.home.update

import com.selvozo.models.error.ApiError

sealed class ApiResult {
    data class Error(val apiError: ApiError): ApiResult()
    data object Success: ApiResult()
}
