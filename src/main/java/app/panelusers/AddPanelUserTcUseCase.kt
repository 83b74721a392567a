/*
 * Adds a user to the current panel by building an add-user request from the caller's parameters
 * and the session's panel id, then returns the service's result unchanged.
 */
package app.panelusers

import com.selvozo.models.error.ApiError
import panel.users.PanelUserService
import result.Result
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.people.dto.tc.AddPanelUserTcDto
import com.selvozo.domain.people.model.tc.PanelUserType
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class AddPanelUserTcUseCase @Inject constructor(
    private val api: PanelUserService,
    private val session: PmsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher
) {

    data class Params(
        val name: String,
        val password: String,
        val validationCode: String,
        val index: Int,
        val panelCode: String,
        val userType: PanelUserType
    )

    /**
     * Runs on the injected dispatcher. The panel id is read from the session at call time, and the
     * user type is sent as its value field.
     */
    suspend operator fun invoke(params: Params): Result<ApiError, Unit> {
        return withContext(dispatcher) {

            val requestDto = AddPanelUserTcDto(
                panelId = session.pmsRepository.getPanelId(),
                password = params.password,
                validationCode = params.validationCode,
                index = params.index,
                userType = params.userType.value,
                name = params.name,
                panelCode = params.panelCode
            )

            api.addUser(requestDto)
        }
    }
}
