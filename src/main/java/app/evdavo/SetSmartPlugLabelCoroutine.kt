/*
 * Renames a smart plug by sending the current panel id, the plug serial and the new label in one
 * request. The API result, including any ApiError, is returned as is with no mapping.
 */
package app.evdavo

import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.models.error.ApiError
import result.Result

@Suppress("DuplicatedCode")
suspend fun SetSmartPlugLabelUseCase.SetSmartPlugLabelCoroutine(
    params: SetSmartPlugLabelUseCase.Params,
): Result<ApiError, Unit> {
    val id = panelProvider.pmsRepository.getPanelId()
    val apiResult = with(params) {
        apiClient.service.setSmartPlugLabel(
            SetSmartplugLabelDto(
                panelId = id,
                serial = plugSerial,
                label = newLabel
            )
        )
    }
    return apiResult
}
