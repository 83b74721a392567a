/*
 * Outcome of loading notification settings: either the API error, or the list of notification
 * setting models the screen shows.
 */
package app.settings4

import com.selvozo.domain.settings.model.NotificationsSettingModel
import com.selvozo.models.error.ApiError

sealed class NotificationsSettingsState {

    data class Error(val apiError: ApiError): NotificationsSettingsState()
    data class Success(val channels: List<NotificationsSettingModel>): NotificationsSettingsState()
}
