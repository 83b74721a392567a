/*
 * Links a user to the current panel as its property contact. The panel id is read before the
 * online check. When offline the request is never sent, and the data source's result is returned
 * as is.
 */
package domain.planned.interactor

import com.selvozo.data.dto.plannedinstallation.PropertyContactRequest
import com.selvozo.models.error.ApiError
import result.Result

suspend fun setPropertyContact(
    useCase: SetPropertyContactUseCase,
    params: SetPropertyContactUseCase.Params
): Result<ApiError, Unit> {
    val panelId = useCase.session.pmsRepository.getPanelId()

    if (!useCase.api.networkHandler.isOnline()) return Result.Failure(ApiError.ConnectionProblem("Settings/SetPropertyContact"))

    val request = PropertyContactRequest(
        panelId = panelId,
        appUserId = params.userId,
    )
    val response = useCase.api.dataSource.setPropertyContact(request)

    return response
}
