/*
 * Resends an invitation to inviteeId for the current panel, using the use case's session and api,
 * without switching dispatcher.
 */
package app.settings3

import app.form.ResendUserInviteUseCase
import com.selvozo.data.dto.settings.UserInvitationDto

internal suspend fun ResendUserInviteUseCase.resendUserInvite(inviteeId: String): Any? {
        val dto = UserInvitationDto(session.pmsRepository.getPanelId(), inviteeId)
        return api.api.resendUserInvite(dto)
    }
