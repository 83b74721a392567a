/*
 * Builds the list of panel users marked as twenty-four-hour, together with the panel's
 * people-administration flag and slot availability. The panel is fetched first and the user list
 * second, and a failure from either is returned as is. As a result, the user list is never
 * requested when the panel fetch fails.
 */
package app.panelusers

import app.panel.usecase.PmsGetPanelUseCase
import app.settings3.PanelUsersLegacyUseCase
import app.settings3.invoke
import com.selvozo.models.error.ApiError
import com.selvozo.domain.people.model.tc.PermanentUserTcModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.panel.ui2.toPersonTcModel
import result.Result

class Get24HoursUsersTcUseCase @Inject constructor(
    private val existingPanelUsersTcUseCase: PanelUsersLegacyUseCase,
    private val panelUseCase: PmsGetPanelUseCase
) {
    suspend operator fun invoke(): Result<ApiError, PermanentUserTcModel> = withContext(Dispatchers.IO) {

        // The false argument is passed straight to fetchPanel, and its meaning is decided there.
        val panelResult = panelUseCase.fetchPanel(false)
        val panel = when (panelResult) {
            is Result.Success -> panelResult.value
            is Result.Failure -> return@withContext panelResult
        }

        val panelusersResult = existingPanelUsersTcUseCase()
        val panelUsersTcDto = when (panelusersResult) {
            is Result.Success -> panelusersResult.value
            is Result.Failure -> return@withContext panelusersResult
        }

        // Users that are not twenty-four-hour are dropped. Each remaining user is converted with
        // the list's code length and maximum name length, the panel's phone prefix, and the same
        // administration flag that is reported for the whole model.
        Result.Success(
            PermanentUserTcModel(
                users = panelUsersTcDto.users
                    .filter { it.isTwentyFourHour() }
                    .map {
                        it.toPersonTcModel(
                            panelUsersTcDto.codeLength,
                            panel.phonePrefix,
                            panel.hasAccessTo.canAdministerPeople,
                            panelUsersTcDto.maxNameLength
                        )
                    },
                canAdministerPeople = panel.hasAccessTo.canAdministerPeople,
                hasAvailableSlots = panelUsersTcDto.hasAvailableSlots,
            )
        )
    }
}
