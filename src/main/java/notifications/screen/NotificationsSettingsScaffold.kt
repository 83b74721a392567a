/*
 * Lays out the notification settings content inside a snackbar host, in one vertically scrolling
 * column. The column holds an intro paragraph, then either a prompt to grant push permission or
 * the push toggle list, then the email toggle list and a footer. User input leaves only through
 * onAction: RequestPushPermission comes from the prompt and Changed from either toggle list. While
 * the scaffold stays composed, events from the events flow are collected, and each one is handed
 * in its own coroutine to showSwitchErrorCoroutine along with the shared snackbar host state.
 */
package notifications.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.ParagraphTitleDesc
import app.ui2.SnackbarHostWithModifier
import app.ui2.SingleMessage
import kotlinx.collections.immutable.ImmutableList
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEvent
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventUiModel
import com.selvozo.jupiter.component.InformationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.selvozo.R

@Composable
fun AppTheme.NotificationsSettingsScaffold(
    events: Flow<NotificationsSettingsEvent>,
    notificationsEnabled: Boolean?,
    onAction: (NotificationsSettingsAction) -> Unit,
    pushUiModel: ImmutableList<NotificationsSettingsEventUiModel>,
    emailUiModel: ImmutableList<NotificationsSettingsEventUiModel>,
) {
    // Remembered so the same host survives recomposition; both the snackbar host below and the
    // event coroutines use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is tied to the composable, so handlers launched from it are cancelled when the
    // scaffold leaves composition.
    val coroutineScope = rememberCoroutineScope()
    SnackbarHostWithModifier(snackbarHostState, { data -> Snackbar(data) }, Modifier) {
        // verticalScroll lets the column scroll when the intro, prompt or lists and footer are
        // taller than the screen.
        Column(
            Modifier
                .padding(horizontal = ContactsDimens.spacing)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ParagraphTitleDesc(
                Modifier
                    .padding(top = 14.dp)
                    .testTag("Notifications.Screen.Paragraph"),
                getStringRes(idRes = R.string.notifications_setting_intro),
                getStringRes(idRes = R.string.notifications_setting_subtitle)
            )
            // Only an explicit false shows the permission prompt; null and true both take the else
            // branch, so a null value still renders the pushUiModel toggles.
            if (notificationsEnabled == false) {
                SingleMessage(
                    getStringRes(idRes = R.string.notifications_setting_enable_push),
                    Modifier
                        .padding(top = 24.dp)
                        .testTag("Notifications.Screen.PushEnable"),
                    InformationType.IMPORTANT,
                    getStringRes(idRes = R.string.notifications_enable_confirmation),
                    {
                        // The prompt changes no setting itself; it only asks the caller to request
                        // push permission.
                        onAction(NotificationsSettingsAction.RequestPushPermission)
                    },
                    R.drawable.ic_newspaper
                )
            } else {
                // Push and email toggles report through the same Changed action, so the tag
                // argument is the only thing here telling the two lists apart.
                OpenAlertSettingsReference(
                    pushUiModel,
                    "Push"
                ) { model, enabled -> onAction(NotificationsSettingsAction.Changed(model, enabled)) }
            }
            ParagraphTitleDesc(
                modifier = Modifier.padding(top = ContactsDimens.spacing),
                title = getStringRes(idRes = R.string.notifications_settings_email_label),
                description = getStringRes(idRes = R.string.notifications_setting_subtitle_email)
            )
            OpenAlertSettingsReference(
                items = emailUiModel,
                tag = "Email"
            ) { model, enabled -> onAction(NotificationsSettingsAction.Changed(model, enabled)) }
            // The footer hint is formatted with the app name from getAppName.
            Text(
                text = getFormattedStringRes(
                    idRes = R.string.notifications_settings_switch_all_text_hint_for_user_alt,
                    getAppName()
                ),
                modifier = Modifier
                    .padding(vertical = ContactsDimens.spacing)
                    .testTag("Notifications.Screen.Footer"),
                style = getTypography().body
            )
        }
        // The provider is read in the composition body and captured, so the coroutine below uses
        // that value instead of fetching one itself.
        val stringProvider = getStringProvider()
        // Keyed on events, so passing a new flow instance cancels the old collection and starts
        // collecting the new one.
        LaunchedEffect(events) {
            events.collect { event ->
                coroutineScope.launch {
                    // Launching per event lets collect move on at once, so a handler that suspends
                    // on one event does not hold back the next.
                    showSwitchErrorCoroutine(
                        event = event,
                        snackbarHostState = snackbarHostState,
                        resources = stringProvider
                    )
                }
            }
        }
    }
}
