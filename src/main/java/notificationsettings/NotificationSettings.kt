/*
 * Holds notification settings helpers: one rebuilds one channel's event list with an updated
 * loading flag, the other maps each data error case to a string resource.
 */
package notificationsettings

import com.selvozo.crow.home.settings.notifications.model.NotificationSettingsDataError
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventTypeUiModel
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsUiModel
import kotlinx.collections.immutable.toImmutableList

// Replaces the channel's event list with one where the matching event carries the new flag.
internal fun NotificationsSettingsUiModel.withEventEnabled(
    channel: NotificationsSettingsChannelType,
    event: NotificationsSettingsEventTypeUiModel,
    enabled: Boolean,
): NotificationsSettingsUiModel {
    // Null when the channel has no entry, so nothing is added; each event equal to event gets
    // isLoading set to enabled, others stay as they are.
    val changedMap =
        channels[channel]
            ?.map { if (it.eventType == event) it.copy(isLoading = enabled) else it }
            ?.let { channelSettings -> mapOf(channel to channelSettings.toImmutableList()) }

    // Map plus replaces only the changed channel's key, e.g. channels {A, B} with A changed gives
    // {new A, B}.
    return copy(channels = channels + (changedMap ?: emptyMap()))
}

/**
 * The when expression has no else branch, so each new error case needs its own branch here before
 * this compiles.
 */
internal fun NotificationSettingsDataError.getErrorStringRes(): Int =
    when (this) {
        NotificationSettingsDataError.UnknownError -> com.selvozo.R.string.an_unknown_error_occurred
        NotificationSettingsDataError.NoInternet -> com.selvozo.R.string.no_internet_connection
        NotificationSettingsDataError.Timeout -> com.selvozo.R.string.the_request_timed_out
    }
