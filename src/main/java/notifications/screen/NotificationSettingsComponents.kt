/*
 * Draws the body of the notification settings screen: a prompt to turn on device notifications
 * when needed, then the push switch list and then the email switch list.
 * NotificationSettingsContent gives each channel's list to NotificationSettingsEventList, together
 * with a tag and a callback. That callback wraps the switched event type and its new state into a
 * SwitchNotificationEvent action for its own channel. NotificationSettingsEventList turns each UI
 * model into a switch definition and fades the list in once its data is non-null.
 */
package notifications.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEvent
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventTypeUiModel
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventUiModel
import components.ListItemDefinition
import components.SwitchList
import designsystem.BlockLarge
import app.ui2.SingleMessage
import com.selvozo.crow.R
import com.selvozo.jupiter.component.InformationType
import app.panel.ui.JupiterContext
import app.panel.ui.AppTheme as JupiterScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * A null list hides the whole channel. The tag is used twice: "push" gives the list tag
 * "Notifications.Screen.List.push" and the row tags "push.0", "push.1" and so on.
 */
@Composable
fun NotificationSettingsEventList(
    settings: ImmutableList<NotificationsSettingsEventUiModel>?,
    tag: String,
    onSwitchChange: (NotificationsSettingsEventTypeUiModel, Boolean) -> Unit
) {
    // When not visible, the content is not composed at all, so a channel with no data takes up no
    // room in the column.
    AnimatedVisibility(
        visible = settings != null,
        enter = fadeIn()
    ) {
        // AnimatedVisibility can still run this content during its exit after settings turns null,
        // so the check keeps rows from being built from null.
        if (settings != null) {
            SwitchList(
                listOfSwitches = buildList {
                    // The row's position in the list becomes its test-tag suffix. A row with
                    // isLoading true shows a spinner and is disabled, so it can't be switched
                    // again until the model clears the flag.
                    settings.forEachIndexed { index, notificationSettings ->
                        add(
                            ListItemDefinition.SwitchDefinition(
                                title = JupiterScope.text(notificationSettings.eventType.labelText),
                                description = notificationSettings.eventType.descriptionText?.let {
                                    // The description is present only when the event type has
                                    // descriptionText; otherwise it stays null.
                                    JupiterScope.text(
                                        it
                                    )
                                },
                                onSwitchChange = { isChecked ->
                                    onSwitchChange(notificationSettings.eventType, isChecked)
                                },
                                isChecked = notificationSettings.isChecked,
                                enabled = !notificationSettings.isLoading,
                                loading = notificationSettings.isLoading,
                                testTag = { "$tag.$index" }
                            )
                        )
                    }
                }.toImmutableList(),
                modifier = Modifier
                    .padding(top = BlockLarge)
                    .testTag("Notifications.Screen.List.$tag")
            )
        }
    }
}

/**
 * deviceEnabled has three states. Only an explicit false shows the message; null (not yet known)
 * and true show nothing.
 */
@Composable
fun NotificationSettingsContent(
    pushChannel: ImmutableList<NotificationsSettingsEventUiModel>?,
    emailChannel: ImmutableList<NotificationsSettingsEventUiModel>?,
    uiEvents: Flow<NotificationsSettingsEvent>,
    onAction: (NotificationsSettingsAction) -> Unit,
    deviceEnabled: Boolean?,
    modifier: Modifier = Modifier
) {
    JupiterContext {
      Column(modifier = modifier) {
        // The device's notifications are off (the fragment reads them on resume): the message's action opens the
        // system's notification settings of the app (NotificationsSettingsAction.SystemNotifications).
        if (deviceEnabled == false) {
            SingleMessage(
                message = JupiterScope.text(R.string.notifications_setting_enable_push),
                modifier = Modifier.padding(top = BlockLarge).testTag("Notifications.Screen.PushEnable"),
                type = InformationType.IMPORTANT,
                actionLabel = JupiterScope.text(R.string.notifications_enable_confirmation),
                onAction = { onAction(NotificationsSettingsAction.SystemNotifications) },
            )
        }
        // The callback reports the toggle on the Push channel, and the parent decides what to do
        // with it.
        NotificationSettingsEventList(
            settings = pushChannel,
            tag = "push",
            onSwitchChange = { eventType, isChecked -> onAction(NotificationsSettingsAction.SwitchNotificationEvent(NotificationsSettingsChannelType.Push, eventType, isChecked)) }
        )
        // This is the same list as push with the Email channel and tag, drawn below it in the same
        // column.
        NotificationSettingsEventList(
            settings = emailChannel,
            tag = "email",
            onSwitchChange = { eventType, isChecked -> onAction(NotificationsSettingsAction.SwitchNotificationEvent(NotificationsSettingsChannelType.Email, eventType, isChecked)) }
        )
      }
    }
}
