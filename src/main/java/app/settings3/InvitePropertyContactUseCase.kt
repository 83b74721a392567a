/*
 * Holds the session, settings API and dispatcher that the invitePropertyContact extension reads.
 * The nested params carry the contact's names and phone number.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import settings.SettingsRepository

class InvitePropertyContactUseCase(
    val session: PmsRepositoryHolder,
    val api: SettingsRepository,
    val dispatcher: CoroutineDispatcher
) {

    class InvitePropertyContactParams(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
    )
}
