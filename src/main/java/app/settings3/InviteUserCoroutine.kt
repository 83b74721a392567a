/*
 * Invites a user to the current panel, sending the panel's id as the community code and the
 * params' SMS code as the verification code.
 */
package app.settings3

import result.Result
import okhttp3.ResponseBody

internal suspend fun InviteUserUseCase.inviteUser(
    params: InviteUserUseCase.InviteUserParams
): Result<ResponseBody> {
    return api.inviteUser(
        communityCode = session.pmsRepository.currentPanelId(),
        firstName = params.firstName,
        lastName = params.lastName,
        phoneNumber = params.phoneNumber,
        accessGroup = params.accessGroup,
        verificationCode = params.smsCode
    )
}
