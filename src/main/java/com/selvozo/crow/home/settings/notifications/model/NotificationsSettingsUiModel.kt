package com.selvozo.crow.home.settings.notifications.model

import kotlinx.collections.immutable.ImmutableList

/**
 * The screen-facing state of the notification settings.
 *
 * It holds the [channels] with their events per [NotificationsSettingsChannelType], whether
 * device notifications are enabled, the loading state and any [error].
 */
data class NotificationsSettingsUiModel(
    val isLoading: Boolean,
    val error: NotificationSettingsDataError?,
    val deviceNotificationsEnabled: Boolean?,
    val channels: Map<NotificationsSettingsChannelType, ImmutableList<NotificationsSettingsEventUiModel>>
) {
    /**
     * Starting state: not loading, no error and no channels. Device notification status is null
     * rather than false until a value is set.
     */
    companion object {
        val INITIAL_STATE = NotificationsSettingsUiModel(
            isLoading = false,
            error = null,
            deviceNotificationsEnabled = null,
            channels = emptyMap()
        )
    }
}
