/*
 * Holds the session, settings API and dispatcher that the inviteUser extension reads.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.AccessGroup
import settings.SettingsRepository

class InviteUserUseCase(
    val session: PmsRepositoryHolder,
    val api: SettingsRepository,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Input to inviteUser, which forwards every field as is and sends smsCode under the name
     * verificationCode.
     */
    class InviteUserParams(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val accessGroup: AccessGroup,
        val smsCode: String
    )
}
