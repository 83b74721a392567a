package pushconfig

import app.settings3.GetNotificationsSettingsUseCase
import app.settings3.invoke
import com.selvozo.domain.automation.model.PushNotificationsConfigModel
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import result.Result

/**
 * Written from its caller, the automation tips' TipsViewModel: whether the system lets the app notify
 * (as the sheet found it) and whether the user's push notifications of arming and disarming are on at the service
 * (the notification settings that GetNotificationsSettingsUseCase reads; a failed read counts as off).
 */
class PushNotificationsConfigUseCase(private val getNotificationsSettings: GetNotificationsSettingsUseCase) {

    suspend operator fun invoke(isSystemPushNotificationsEnabled: Boolean): PushNotificationsConfigModel {
        val settings = (getNotificationsSettings() as? Result.Success)?.value.orEmpty()
        val isAppNotificationsEnabled = settings.firstOrNull { it.channel == NotificationsChannelModel.Push }?.events
            ?.firstOrNull { it.eventType == NotificationsEventTypeModel.ArmDisarm }?.isEnabled == true
        return PushNotificationsConfigModel(
            isSystemNotificationsEnabled = isSystemPushNotificationsEnabled,
            isAppNotificationsEnabled = isAppNotificationsEnabled,
        )
    }
}
