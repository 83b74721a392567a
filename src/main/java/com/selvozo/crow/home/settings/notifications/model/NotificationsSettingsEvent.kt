package com.selvozo.crow.home.settings.notifications.model

/**
 * One-off events of the notification settings screen.
 */
sealed class NotificationsSettingsEvent {
    /** Switching a notification setting failed with [type]; the screen shows it in a snackbar. */
    data class EventSwitchError(val type: NotificationSettingsDataError) : NotificationsSettingsEvent()
}
