package app.settings4

import androidx.lifecycle.MutableLiveData
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import kotlinx.coroutines.CoroutineScope
import result.Result

/**
 * Sends one channel and event-type toggle through the view model and posts the outcome to
 * the given holder. No loading flag is changed here.
 */
public fun setNotificationSettingsTask(
    result: MutableLiveData<NotificationSettingsResult>,
    viewModel: SettingsViewModel,
    channel: NotificationsChannelModel,
    eventType: NotificationsEventTypeModel,
    enabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    val response = viewModel.setNotificationSetting(channel, eventType, enabled)
    result.postValue(
        when (response) {
            is Result.Success -> NotificationSettingsResult.Success
            is Result.Failure -> NotificationSettingsResult.Error(response.error)
        }
    )
}
