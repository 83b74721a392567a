/*
 * Enables or disables one notification event type on one channel for the current panel. invoke
 * runs on the injected dispatcher and returns the repository api's result directly. No panel
 * refresh follows.
 */
package app.settings3

import kotlinx.coroutines.CoroutineDispatcher
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.dto.settings.ToggleEventSettingDto
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class SetNotificationSettingUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * As a data class, two Params with the same channel, event and flag compare equal.
     */
    data class Params(
        val channel: NotificationsChannelModel,
        val event: NotificationsEventTypeModel,
        val isEnabled: Boolean
    )

    suspend operator fun invoke(params: Params) =
        withContext(dispatcher) {
            /**
             * The channel and event models are reduced to their channel and type values before
             * sending, so only those values reach the DTO.
             */
            api.api.setNotificationSetting(
                ToggleEventSettingDto(
                    panelId = session.pmsRepository.getPanelId(),
                    channel = params.channel.channel,
                    eventType = params.event.type,
                    enabled = params.isEnabled
                )
            )
        }
}
