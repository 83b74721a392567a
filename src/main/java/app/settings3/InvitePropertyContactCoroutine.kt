package app.settings3

import result.Result
import com.selvozo.data.dto.settings.InvitePropertyContactDto
import okhttp3.ResponseBody

internal suspend fun InvitePropertyContactUseCase.invitePropertyContact(
    params: InvitePropertyContactUseCase.InvitePropertyContactParams
): Result<ResponseBody> {
    // The community code is the current panel id, so the invite targets the selected panel.
    return api.api.invitePropertyContact(InvitePropertyContactDto(
        communityCode = session.pmsRepository.currentPanelId(),
        firstName = params.firstName,
        lastName = params.lastName,
        phoneNumber = params.phoneNumber,
    ))
}
