/*
 * The load failures the settings screen distinguishes, mapped from API errors.
 */
package com.selvozo.crow.home.settings.notifications.model

enum class NotificationSettingsDataError {
    UnknownError, Timeout, NoInternet
}
