/*
 * Fetches the current panel, then that panel's app users from the settings API, and maps each user
 * to an AppUserTcModel. A failure of either call is returned as it is, so the users are requested
 * only once the panel is known.
 */
package appusers

import app.panel.mapping.toAppUserModels
import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.people.model.tc.AppUserPermissionModel
import com.selvozo.domain.people.model.tc.AppUserTcModel
import com.selvozo.domain.people.model.tc.AppUsersTcModel
import com.selvozo.models.error.ApiError
import javax.inject.Inject
import result.Result
import settings.SettingsRepository

/**
 * Builds the app user list of the current panel; the admin right comes from the panel.
 */
class AppUsersTcUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val panelUseCase: PmsGetPanelUseCase
) {
    suspend operator fun invoke(): Result<ApiError, AppUsersTcModel> {
        val panel = when (val result = panelUseCase.fetchPanel(false)) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }
        // Read once and copied into every user and the list, so all of them show the same right.
        val canAdminister = panel.hasAccessTo.canAdministerPeople
        // The users are requested for the panel id that the use case's repository holds, not one
        // taken from the fetched panel.
        return when (val result = settingsRepository.api.getAppUsers(panelUseCase.pmsRepository.getPanelId())) {
            is Result.Success -> Result.Success(
                AppUsersTcModel(
                    users = result.value.toAppUserModels().map { user ->
                        AppUserTcModel(
                            userId = user.appUserId,
                            firstName = user.firstName,
                            lastName = user.lastName,
                            permission = when (user.accessGroup) {
                                // Legal owners become OWNER and admins ADMINISTRATOR; every other
                                // access group becomes REGULAR_ACCESS.
                                AccessGroupModel.LEGAL_OWNER -> AppUserPermissionModel.OWNER
                                AccessGroupModel.ADMIN -> AppUserPermissionModel.ADMINISTRATOR
                                else -> AppUserPermissionModel.REGULAR_ACCESS
                            },
                            canAdministerPeople = canAdminister,
                            isPendingInvitation = user.isInvite,
                            viewingSelf = false
                        )
                    },
                    canAdministerPeople = canAdminister
                )
            )
            is Result.Failure -> result
        }
    }
}
