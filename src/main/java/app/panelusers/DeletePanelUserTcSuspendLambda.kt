/*
 * Deletes a panel user by sending a delete request for the session's current panel and returning
 * the service's result unchanged.
 */
package app.panelusers

import com.selvozo.models.error.ApiError
import panel.users.PanelUserService
import result.Result
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.people.dto.tc.DeletePanelUserTcDto
import com.selvozo.domain.people.model.tc.PanelUserType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePanelUserTcUseCase @Inject constructor(
    private val api: PanelUserService,
    private val session: PmsRepositoryHolder
) {
    /**
     * Always switches to Dispatchers.IO rather than to an injected dispatcher, and the user type
     * is sent as its value field.
     */
    suspend operator fun invoke(
        userName: String,
        validationCode: String,
        index: Int,
        userType: PanelUserType
    ): Result<ApiError, Unit> = withContext(Dispatchers.IO) {

        val requestDto = DeletePanelUserTcDto(
            panelId = session.pmsRepository.getPanelId(),
            password = userName,
            validationCode = validationCode,
            index = index,
            userType = userType.value
        )

        api.deleteUser(requestDto)
    }
}
