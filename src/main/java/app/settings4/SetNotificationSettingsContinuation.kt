package app.settings4

import androidx.lifecycle.MutableLiveData
import app.settings3.SetNotificationSettingInvokeContinuation
import app.settings3.SetNotificationSettingUseCase
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Result

/**
 * Sends one channel and event-type toggle on the use case's dispatcher and posts the outcome to
 * the given holder. No loading flag is changed here.
 */
public fun setNotificationSettingsTask(
    result: MutableLiveData<NotificationSettingsResult>,
    viewModel: SettingsViewModel,
    channel: NotificationsChannelModel,
    eventType: NotificationsEventTypeModel,
    enabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    val params = SetNotificationSettingUseCase.Params(channel, eventType, enabled)
    val useCase = viewModel.setNotificationSettingUseCase
    val response = withContext(useCase.dispatcher, SetNotificationSettingInvokeContinuation(useCase, params))
    result.postValue(
        when (response) {
            is Result.Success -> NotificationSettingsResult.Success
            is Result.Failure -> NotificationSettingsResult.Error(response.value)
        }
    )
}
