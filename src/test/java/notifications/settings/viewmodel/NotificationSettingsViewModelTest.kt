package notifications.settings.viewmodel

import com.selvozo.App
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Notification settings (crow), through the view model from the app's component: a push setting
 * switched is read back by a new view model from the stand-in, then switched back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class NotificationSettingsViewModelTest {
    @Test
    fun switchesASettingAndReadsItBack() {
        val component = AppGraph.signedIn()
        fun loaded() = component.viewModel(NotificationSettingsViewModel::class.java).apply {
            onAction(NotificationsSettingsAction.Refresh)
            AppGraph.idleUntil { uiState.value.channels.isNotEmpty() || uiState.value.error != null }
        }
        val settings = loaded()
        val event = settings.uiState.value.channels.getValue(NotificationsSettingsChannelType.Push).first()

        fun switch(model: NotificationSettingsViewModel, checked: Boolean) {
            model.onAction(NotificationsSettingsAction.SwitchNotificationEvent(NotificationsSettingsChannelType.Push, event.eventType, checked))
            AppGraph.idleUntil { model.uiState.value.channels.getValue(NotificationsSettingsChannelType.Push).first { it.eventType == event.eventType }.let { !it.isLoading && it.isChecked == checked } }
        }
        switch(settings, !event.isChecked)

        val readBack = loaded().uiState.value.channels.getValue(NotificationsSettingsChannelType.Push)
        assertEquals(!event.isChecked, readBack.first { it.eventType == event.eventType }.isChecked)
        switch(settings, event.isChecked)
    }
}
