/*
 * Fetches smart plug statuses for the current panel id and maps API errors to list error DTOs.
 * Each outcome is reported to the widget listener before it is returned.
 */
package app.evdavo

import com.selvozo.data.evdavo.dto.GetEvdaVoErrorDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import result.Result

@Suppress("DuplicatedCode")
suspend fun GetEvdaVoStatusUseCase.GetEvdaVoStatusCoroutine(): Result<GetEvdaVoErrorDto, List<SmartPlugDto>> {
    val id = panelProvider.pmsRepository.getPanelId()
    val apiResult = apiClient.service.getSmartPlugStatus(id)
    // ConnectionProblem maps to NoInternet, Timeout maps to SystemsNotResponding, and any other
    // ApiError maps to Error; a success passes its list through unchanged.
    val result = when (apiResult) {
        is Result.Failure -> {
            Result.Failure(
                when (apiResult.error) {
                    is ApiError.ConnectionProblem -> GetEvdaVoErrorDto.NoInternet
                    is ApiError.Timeout -> GetEvdaVoErrorDto.SystemsNotResponding
                    else -> GetEvdaVoErrorDto.Error
                }
            )
        }

        is Result.Success -> {
            apiResult as Result.Success
            Result.Success(apiResult.value)
        }
    }
    widgetEventListener.onEvdaVo(result)
    return result
}
