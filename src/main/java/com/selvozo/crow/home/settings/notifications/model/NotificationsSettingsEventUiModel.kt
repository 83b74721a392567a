/*
 * One toggle row, holding its event type, its switch state and a loading flag.
 */
package com.selvozo.crow.home.settings.notifications.model

data class NotificationsSettingsEventUiModel(
    val eventType: NotificationsSettingsEventTypeUiModel,
    val isChecked: Boolean,
    val isLoading: Boolean
)
