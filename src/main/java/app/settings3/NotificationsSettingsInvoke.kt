/*
 * Loads notification settings for the cached panel and turns them into domain models. It first
 * reads the panel without forcing a refresh; if that read fails, the failure is returned as is and
 * no settings request is made. On success, a channel DTO whose channel matches no known channel
 * model is dropped. Within each kept channel, an event whose type matches no known type is
 * dropped. A second pass then filters events against the panel and login.
 */
package app.settings3

import com.selvozo.data.dto.settings.NotificationSettingsDto
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import com.selvozo.domain.settings.model.NotificationsSettingModel
import result.Result

suspend operator fun GetNotificationsSettingsUseCase.invoke() =
    when (val panelResult = panelRepository.fetchPanel(forceRefresh = false)) {
        is Result.Success -> {
            val panel = panelResult.value
            // get the settings from API
            when (val result = api.api.getNotifications(NotificationSettingsDto(panel.id))) {
                is Result.Success -> Result.Success(
                    result.value.mapNotNull { dto ->
                        // get channel
                        NotificationsChannelModel.entries.firstOrNull { it.channel == dto.channel }?.let { channel ->
                            // get events
                            dto.events.mapNotNull { dtoEvent ->
                                NotificationsEventTypeModel.entries.firstOrNull { it.type == dtoEvent.eventType }?.let {
                                    NotificationsEventModel(it, dtoEvent.enabled)
                                }
                            }.let {
                                NotificationsSettingModel(channel, it)
                            }
                        }
                    }.mapNotNull { dto ->
                        NotificationsSettingModel(
                            dto.channel,
                            dto.events.filter {
                                when (it.eventType) {
                                    // Lock events survive only on panels that have locks, so a
                                    // channel holding Lock and Push events on a lockless panel
                                    // keeps just Push.
                                    NotificationsEventTypeModel.Lock -> panel.hasLocks()
                                    // Climate events are kept only when perVendor yields true: its
                                    // second branch always gives false, and its first defers to
                                    // the login's temperature notification flag.
                                    NotificationsEventTypeModel.Climate -> panel.perVendor({ login.hasTemperatureNotifications() }, { false })
                                    else -> true
                                }
                            },
                        )
                    },
                )
                is Result.Failure -> result
            }
        }
        is Result.Failure -> panelResult
    }
