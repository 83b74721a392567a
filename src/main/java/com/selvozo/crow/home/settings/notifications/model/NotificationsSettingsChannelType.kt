/*
 * The delivery channels on which each event is switched separately.
 */
package com.selvozo.crow.home.settings.notifications.model

enum class NotificationsSettingsChannelType { Push, Email }
