/*
 * Sends an invite for a property contact. The panel id comes from the session at call time, and
 * the names and phone number come from the params.
 */
package app.settings3

import result.Result
import com.selvozo.data.dto.settings.InvitePropertyContactDto
import com.selvozo.models.error.ApiError

internal suspend fun InvitePropertyContactUseCase.invitePropertyContact(
    params: InvitePropertyContactUseCase.InvitePropertyContactParams
): Result<ApiError, Unit> {
    return api.api.invitePropertyContact(InvitePropertyContactDto(
        panelId = session.pmsRepository.getPanelId(),
        firstName = params.firstName,
        lastName = params.lastName,
        phoneNumber = params.phoneNumber,
    ))
}
