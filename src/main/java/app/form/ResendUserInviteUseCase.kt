package app.form

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import settings.SettingsRepository

/**
 * Sends an app-user invitation again; the call itself is app.settings3.resendUserInvite.
 */
class ResendUserInviteUseCase(
    val session: PmsRepositoryHolder,
    val api: SettingsRepository,
    val dispatcher: CoroutineDispatcher
)
