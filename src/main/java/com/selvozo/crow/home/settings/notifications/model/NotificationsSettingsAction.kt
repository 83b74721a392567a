/*
 * User actions from the settings screen: toggling one event on one channel, opening the system
 * notification settings, or reloading the settings.
 */
package com.selvozo.crow.home.settings.notifications.model

sealed class NotificationsSettingsAction {

    data class SwitchNotificationEvent(
        val channelType: NotificationsSettingsChannelType,
        val eventType: NotificationsSettingsEventTypeUiModel,
        val isChecked: Boolean,
    ) : NotificationsSettingsAction()

    data object SystemNotifications : NotificationsSettingsAction()

    data object Refresh : NotificationsSettingsAction()
}
