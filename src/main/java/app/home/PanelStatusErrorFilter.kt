/*
 * Returns null when isSkipped is true; otherwise it passes the result through unchanged, whether
 * Success or Failure.
 */
package app.home

import result.Result
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError

class PanelStatusErrorFilter {
    suspend fun filter(
        result: Result<ApiError, PanelStatusModel>,
        isSkipped: Boolean
    ): Result<ApiError, PanelStatusModel>? {
        return if (isSkipped) null else result
    }
}
