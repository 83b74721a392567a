/*
 * Groups the event toggles that belong to one notification channel.
 */
package com.selvozo.domain.settings.model

data class NotificationsSettingModel(
    val channel: NotificationsChannelModel,
    val events: List<NotificationsEventModel>
)
