/*
 * Bundles the settings repository, panel lookup and login that the notification-settings invoke
 * extension uses to fetch and then filter settings.
 */
package app.settings3

import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.models.Login
import settings.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetNotificationsSettingsUseCase(
    val api: SettingsRepository,
    val panelRepository: PmsGetPanelUseCase,
    val login: Login,
    private val dispatcher: CoroutineDispatcher,
)
