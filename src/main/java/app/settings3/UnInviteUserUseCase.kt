/*
 * Removes an invited user from the current panel. It builds a UserInvitationDto from the panel id
 * and inviteeId on the injected dispatcher.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.dto.settings.UserInvitationDto
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class UnInviteUserUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(inviteeId: String) =
        withContext(dispatcher) {
            api.api.unInviteUser(UserInvitationDto(session.pmsRepository.getPanelId(), inviteeId))
        }
}
