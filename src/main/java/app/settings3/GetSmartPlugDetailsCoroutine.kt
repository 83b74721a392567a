/*
 * Fetches the timer entries of one smart plug on the current panel and returns the API result as
 * is.
 */
package app.settings3

import result.Result
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugTimerDto

internal suspend fun SmartPlugDetailsUseCase.getSmartPlugDetails(smartPlugId: String): Result<ApiError, List<SmartPlugTimerDto>> {
    return api.api.getSmartplugDetails(session.pmsRepository.getPanelId(), smartPlugId)
}
